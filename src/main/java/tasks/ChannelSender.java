/*
 * Sends messages on a namespace through an ApiConnection and hands out increasing request ids for
 * them. The client field must be set before send is called. The result of each send goes to a
 * StatusCallback that carries that send's request id.
 */
package tasks;

import api.ApiConnection;
import castcore.MessageSender;

public final class ChannelSender implements MessageSender {
    public long nextRequestId;
    public final PlaybackClient owner;
    public ApiConnection client;

    public ChannelSender(PlaybackClient playbackClient) {
        this.owner = playbackClient;
        this.nextRequestId = 0L;
    }

    @Override
    public final void send(long requestId, String namespace, String message) {
        // Read once into a local so the null check and the enqueue act on the same connection.
        ApiConnection connection = this.client;
        if (connection == null) {
            throw new IllegalStateException("No GoogleApiClient available");
        }
        // Touching the field makes sure the Cast API class is initialized.
        CastApi.KEY.getClass();
        connection.enqueue(new SendMessageCall(connection, namespace, message)).setCallback(new StatusCallback(this, requestId));
    }

    @Override
    public final long nextId() {
        // Pre-increments from 0, so the first id returned is 1, the next 2.
        long next = this.nextRequestId + 1;
        this.nextRequestId = next;
        return next;
    }
}
