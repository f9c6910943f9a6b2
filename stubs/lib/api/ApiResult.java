// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. A Result handed to a ResultListener.
package api;

public interface ApiResult extends client.ApiResult {
}
