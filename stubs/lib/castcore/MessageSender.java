// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. Sends a message on a namespace.
package castcore;

public interface MessageSender {
    void send(long requestId, String namespace, String message);

    long nextId();
}
