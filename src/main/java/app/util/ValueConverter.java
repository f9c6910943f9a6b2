package app.util;

/** Converts a value before it is written or after it is read. */
public interface ValueConverter {
}
