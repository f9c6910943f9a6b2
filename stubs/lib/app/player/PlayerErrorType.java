// A stand-in for Fling's player error kinds (Fire TV; not served here).
package app.player;

public enum PlayerErrorType {
    INVALID_ARGUMENT,
    INVALID_STATE,
    INTERNAL
}
