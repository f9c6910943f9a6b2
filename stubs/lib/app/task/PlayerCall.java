// A stand-in for a Fling player call (Fire TV; not served here): runs against the connected client.
package app.task;

import app.player.PlayerClient;

public interface PlayerCall {
    Object invoke(PlayerClient client) throws Exception;
}
