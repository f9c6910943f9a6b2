// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. A listener told of a failed send.
package castcore;

public interface RequestListener {
    void onSendFailed(int statusCode, long requestId, Object customData);
}
