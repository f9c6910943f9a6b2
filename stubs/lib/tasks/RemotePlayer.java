// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. The media client's lock and the sender whose connection a task sets.
package tasks;

public abstract class RemotePlayer {
    public final Object lock = new Object();
    public final Sender sender = new Sender();
    public static int requestCount;
    public StatusListener statusListener;
    public MetadataListener metadataListener;

    public static final class Sender {
        public client.ApiConnection apiClient;
    }
}
