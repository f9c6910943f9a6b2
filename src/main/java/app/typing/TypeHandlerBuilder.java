package app.typing;

/** Builds the handler that writes and reads type ids. */
public interface TypeHandlerBuilder {
}
