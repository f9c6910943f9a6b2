package app.config;

/**
 * Process-wide cache setting; 2 lets the SDK level choose the primary source.
 */
public final class CacheFlags {
    public static int flags;
}
