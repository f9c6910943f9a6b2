package app.pool;

import java.util.ArrayDeque;

/**
 * Glide's model-cache key as the minifier named it: evicted keys go back to the shared pool for
 * reuse.
 */
public final class PooledArray {
    public static final ArrayDeque<PooledArray> pool = new ArrayDeque<>();
}
