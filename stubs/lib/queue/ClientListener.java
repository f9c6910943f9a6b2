// Stand-in for a play-services-cast RemoteMediaClient listener type (not served here).
package queue;

public interface ClientListener {
}
