/*
 * Represents a call run against a service client, set up by one of two constructors that record a
 * namespace, a message listener and a mode. The constructor taking a ChannelMessageReceiver sets
 * mode 1 and the one taking a MessageListener sets mode 0. accept branches on that mode after
 * casting its arguments to CastServiceClient and CompletionSource.
 */
package tasks;

import apicall.ClientCall;
import apiclient.ServiceClient;
import castcore.CastServiceClient;
import completion.CompletionSource;
import receiver.ChannelMessageReceiver;

public final class CastOperation implements ClientCall {
    public final MessageListener listener;
    /**
     * Either 0 or 1, fixed by the constructor; accept sends any value other than 0 to its default
     * branch.
     */
    public final int mode;
    public final String namespace;

    public CastOperation(CastClientImpl castClientImpl, String namespace, ChannelMessageReceiver receiver) {
        this.mode = 1;
        this.namespace = namespace;
        this.listener = receiver;
    }

    public CastOperation(CastClientImpl castClientImpl, MessageListener messageListener, String namespace) {
        this.mode = 0;
        this.listener = messageListener;
        this.namespace = namespace;
    }

    @Override
    public final void accept(ServiceClient serviceClient, Object obj) {
        // Both modes fail with a NullPointerException after the argument casts.
        switch (this.mode) {
            case 0: {
                CastServiceClient client = (CastServiceClient) serviceClient;
                CompletionSource completion = (CompletionSource) obj;
                throw null;
            }
            default: {
                CastServiceClient client = (CastServiceClient) serviceClient;
                CompletionSource completion = (CompletionSource) obj;
                throw null;
            }
        }
    }
}
