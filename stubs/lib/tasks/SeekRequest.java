// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. A seek's position, resume state and custom data.
package tasks;

import org.json.JSONObject;

public final class SeekRequest {
    public final long position;
    public final int resumeState;
    public final JSONObject customData;

    public SeekRequest(long position, int resumeState, JSONObject customData) {
        this.position = position;
        this.resumeState = resumeState;
        this.customData = customData;
    }
}
