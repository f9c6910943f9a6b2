// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. The media namespace channel.
package castcore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tasks.MediaLoadRequestData;
import tasks.SeekRequest;

public abstract class MediaChannel {
    public final List listeners = new ArrayList();
    public RequestTracker stopTracker;
    public RequestTracker editTracksTracker;

    public abstract long nextRequestId();

    public abstract long getMediaSessionId();

    public abstract void sendMessage(String message, long requestId);

    public abstract void requestStatus(RequestCallback callback);

    public abstract void seek(RequestCallback callback, SeekRequest request);

    public abstract void load(RequestCallback callback, MediaLoadRequestData request);

    public abstract void pause(RequestCallback callback, JSONObject customData);

    public abstract void play(RequestCallback callback, JSONObject customData);
}
