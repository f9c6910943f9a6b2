// A stand-in for Fling's player service exception (Fire TV; not served here): its kind and detail.
package app.player;

public class PlayerException extends Exception {
    public final PlayerErrorType errorType;
    public final String detail;

    public PlayerException(PlayerErrorType errorType, String detail) {
        super(detail);
        this.errorType = errorType;
        this.detail = detail;
    }
}
