package util;

/** Marks a kind of serialized value. */
public interface Kind {
}
