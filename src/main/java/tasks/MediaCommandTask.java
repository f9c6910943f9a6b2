/*
 * Task that sends one of four media commands chosen by commandType, with a payload whose type
 * depends on the command. Types 0 and 2 hand a JSONObject to the channel's pause and play methods.
 * Type 1 builds a STOP message itself, and any other value builds an EDIT_TRACKS_INFO message from
 * a long array. The hand-built messages take a fresh request id, send the JSON text, then register
 * the callback with a tracker under that id.
 */
package tasks;

import api.ApiConnection;
import castcore.ChannelClient;
import castcore.MediaChannel;
import castcore.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaCommandTask extends ApiCallTask {
    public final int commandType;
    /**
     * A JSONObject for types 0 to 2, which may be null for type 1, and a long[] of track ids
     * otherwise; a payload of the wrong type throws ClassCastException in execute.
     */
    public final Object payload;
    public final PlaybackClient owner;

    public MediaCommandTask(PlaybackClient owner, ApiConnection connection, Object payload, int commandType) {
        super(owner, connection);
        this.commandType = commandType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void execute(ChannelClient client) {
        int i = this.commandType;
        Object obj = this.payload;
        PlaybackClient playbackClient = this.owner;
        switch (i) {
            case 0:
                playbackClient.mediaChannel.pause(getOperation(), (JSONObject) obj);
                return;
            case 1: {
                MediaChannel channel = playbackClient.mediaChannel;
                RequestCallback callback = getOperation();
                JSONObject customData = (JSONObject) obj;
                JSONObject request = new JSONObject();
                long requestId = channel.nextRequestId();
                // A JSONException is caught with no action, so the message is still sent with
                // whatever keys were put before it.
                try {
                    request.put("requestId", requestId);
                    request.put("type", "STOP");
                    request.put("mediaSessionId", channel.getMediaSessionId());
                    if (customData != null) {
                        request.put("customData", customData);
                    }
                } catch (JSONException e) {
                }
                channel.sendMessage(request.toString(), requestId);
                channel.stopTracker.track(requestId, callback);
                return;
            }
            case 2:
                playbackClient.mediaChannel.play(getOperation(), (JSONObject) obj);
                return;
            default: {
                MediaChannel channel = playbackClient.mediaChannel;
                RequestCallback callback = getOperation();
                long[] trackIds = (long[]) obj;
                // Checked before an id is drawn, so a null array uses no request id; an empty
                // array sends activeTrackIds as [].
                if (trackIds == null) {
                    throw new IllegalArgumentException("trackIds cannot be null");
                }
                JSONObject request = new JSONObject();
                long requestId = channel.nextRequestId();
                try {
                    request.put("requestId", requestId);
                    request.put("type", "EDIT_TRACKS_INFO");
                    request.put("mediaSessionId", channel.getMediaSessionId());
                    JSONArray array = new JSONArray();
                    // Copies ids in order, so {3, 7} becomes [3,7].
                    for (int index = 0; index < trackIds.length; index++) {
                        array.put(index, trackIds[index]);
                    }
                    request.put("activeTrackIds", array);
                } catch (JSONException e) {
                }
                channel.sendMessage(request.toString(), requestId);
                channel.editTracksTracker.track(requestId, callback);
                return;
            }
        }
    }
}
