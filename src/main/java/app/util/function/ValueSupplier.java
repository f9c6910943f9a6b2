/*
 * Single-method supplier interface whose get returns an untyped Object.
 */
package app.util.function;

public interface ValueSupplier {
    Object get();
}
