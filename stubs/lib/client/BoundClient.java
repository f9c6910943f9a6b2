// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. The client an API call runs against.
package client;

public abstract class BoundClient {
}
