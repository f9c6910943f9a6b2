package storage;

/** Which observed tables are flagged; dirty once the flags must be re-synced. */
public final class ObservedTableState {
    public final boolean[] flags;
    public boolean dirty;

    public ObservedTableState(int tableCount) {
        this.flags = new boolean[tableCount];
    }
}
