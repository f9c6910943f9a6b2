/*
 * Task that seeks its owner's media channel to a stored position, with resume state fixed at 0 and
 * no custom data. The three values are wrapped in a SeekRequest, and the task's operation is
 * passed as the callback.
 */
package tasks;

import api.ApiConnection;
import castcore.ChannelClient;

import org.json.JSONObject;

public final class SeekTask extends ApiCallTask {
    public final long position;
    public final int resumeState;
    public final JSONObject customData;
    public final PlaybackClient owner;

    public SeekTask(PlaybackClient owner, ApiConnection connection, long position) {
        super(owner, connection);
        this.owner = owner;
        this.position = position;
        this.resumeState = 0;
        this.customData = null;
    }

    @Override
    public final void execute(ChannelClient client) {
        PlaybackClient playbackClient = this.owner;
        playbackClient.mediaChannel.seek(getOperation(), new SeekRequest(this.position, this.resumeState, this.customData));
    }
}
