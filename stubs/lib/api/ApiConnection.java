// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. A GoogleApiClient that queues calls.
package api;

public abstract class ApiConnection extends client.ApiConnection {
    public abstract <T extends ApiMethod> T enqueue(T call);
}
