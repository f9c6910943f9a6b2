package app.net.retry;

/**
 * Signals that the connection may be retried; keeps the underlying error.
 */
public final class ConnectionRetryException extends Exception {

    /**
     * Holds the ConnectionRetryBase passed in, not an arbitrary Exception.
     */
    public final Exception cause;

    /**
     * The message is always the same fixed text; only the given type varies.
     */
    public ConnectionRetryException(final ConnectionRetryBase type) {
        super("Connection retry is possible");
        cause = type;
    }
}
