// Stand-in for a Fire TV WhisperLink (WhisperPlay) type (not served here): one call made through
// a player client.
package playback;

import player.PlayerClient;

public interface ClientCall {
    Object call(PlayerClient client);
}
