// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. Matches a reply to the callback of its request id.
package castcore;

public abstract class RequestTracker {
    public abstract void track(long requestId, RequestCallback callback);
}
