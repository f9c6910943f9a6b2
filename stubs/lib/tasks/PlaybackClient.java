// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. The remote media client with its media channel.
package tasks;

import castcore.MediaChannel;

public abstract class PlaybackClient extends RemotePlayer {
    public MediaChannel mediaChannel;
}
