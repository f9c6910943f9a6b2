package app.config;

/**
 * Where a disk cache lives: a directory named name under the context's cache directory.
 */
public final class CacheConfig {
    public final Object context;
    public final int kind;
    public final Object name;

    public CacheConfig(Object context, int kind, Object name) {
        this.context = context;
        this.kind = kind;
        this.name = name;
    }
}
