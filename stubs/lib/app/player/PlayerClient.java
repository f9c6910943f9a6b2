// A stand-in for Fling's player service client (Fire TV; not served here).
package app.player;

public interface PlayerClient {
}
