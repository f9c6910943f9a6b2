package storage;

import java.io.Closeable;

/** An open invalidation-tracking session over a database: closing it resets the table state. */
public final class TrackerSession {
    public final Object lock = new Object();
    public final ObservedTableState tableState;
    public boolean open;
    public Closeable resource;

    public TrackerSession(ObservedTableState tableState) {
        this.tableState = tableState;
    }
}
