/*
 * Task that loads one MediaInfo on its owner's media channel, always with autoplay on, current
 * time -1, no active tracks and no custom data. The load call runs while holding the owner's lock.
 */
package tasks;

import api.ApiConnection;
import castcore.ChannelClient;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

public final class LoadTask extends ApiCallTask {
    public final MediaInfo mediaInfo;
    public final boolean autoplay;
    public final long currentTime;
    public final long[] activeTrackIds;
    public final JSONObject customData;
    public final PlaybackClient owner;

    public LoadTask(PlaybackClient owner, ApiConnection connection, MediaInfo mediaInfo) {
        super(owner, connection);
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.autoplay = true;
        this.currentTime = -1L;
        this.activeTrackIds = null;
        this.customData = null;
    }

    @Override
    public final void execute(ChannelClient client) {
        PlaybackClient playbackClient = this.owner;
        synchronized (playbackClient.lock) {
            // The rest of the request uses fixed values: no queue data, playback rate 1.0, no
            // credentials and start position 0.
            playbackClient.mediaChannel.load(getOperation(), new MediaLoadRequestData(this.mediaInfo, null, this.autoplay, this.currentTime, 1.0d, this.activeTrackIds, this.customData, null, null, null, null, 0L));
        }
    }
}
