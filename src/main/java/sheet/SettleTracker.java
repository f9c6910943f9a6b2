package sheet;

/** Posts settling steps of a side sheet toward targetState; posted while a step is queued. */
public abstract class SettleTracker {
    public final Object behavior;
    public int targetState;
    public boolean posted;

    protected SettleTracker(Object behavior) {
        this.behavior = behavior;
    }

    public abstract void continueSettling(int targetState);
}
