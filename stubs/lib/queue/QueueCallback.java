// Stand-in for a play-services-cast MediaQueue callback (not served here): the queue it updates.
package queue;

public class QueueCallback {
    public final MediaQueueImpl queue;

    public QueueCallback(MediaQueueImpl queue) {
        this.queue = queue;
    }
}
