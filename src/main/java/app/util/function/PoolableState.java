package app.util.function;

/**
 * Whether a pooled object has been released back to its pool.
 */
public final class PoolableState {
    public volatile boolean isReleased;
}
