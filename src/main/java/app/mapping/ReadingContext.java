package app.mapping;

/** Configuration for reading. */
public abstract class ReadingContext {
}
