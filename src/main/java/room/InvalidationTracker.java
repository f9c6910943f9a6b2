package room;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Room's InvalidationTracker state that its refresh runnable (TaskRunner kind 7) reads; these members
 * are internal in the served Room runtime. Only the members called.
 */
public class InvalidationTracker {
    public TrackedDatabase database;
    public volatile SupportSQLiteStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final SafeIterableMap<Object, InvalidationObserver> observers = new SafeIterableMap<>();
    public volatile boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }

    /** A Room database with the close lock that Room keeps internal. */
    public abstract static class TrackedDatabase extends RoomDatabase {
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    }
}
