// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. A GoogleApiClient.
package client;

public abstract class ApiConnection {
}
