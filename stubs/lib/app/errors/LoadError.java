// Stand-in for the UMP consent SDK's FormError (not served here): the failure's message.
package app.errors;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
