// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. A call's Result.
package client;

public interface ApiResult {
}
