// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. The Cast client a task runs against.
package castcore;

public abstract class ChannelClient extends client.BoundClient {
}
