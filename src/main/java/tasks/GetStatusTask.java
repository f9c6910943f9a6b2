/*
 * Task that, when executed, asks its owner's media channel for the current status and passes the
 * task's own operation as the callback.
 */
package tasks;

import api.ApiConnection;
import castcore.ChannelClient;

public final class GetStatusTask extends ApiCallTask {
    public final PlaybackClient owner;

    public GetStatusTask(PlaybackClient owner, ApiConnection connection) {
        super(owner, connection);
        this.owner = owner;
    }

    @Override
    public final void execute(ChannelClient client) {
        PlaybackClient playbackClient = this.owner;
        playbackClient.mediaChannel.requestStatus(getOperation());
    }
}
