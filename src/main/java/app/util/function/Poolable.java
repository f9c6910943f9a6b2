package app.util.function;

/**
 * An object a pool hands out again; its state tells whether it is in use.
 */
public interface Poolable {
    PoolableState getState();
}
