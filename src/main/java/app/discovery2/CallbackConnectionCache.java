package app.discovery2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.client.ClientHolder;
import app.client.NamedThreadFactory;
import app.service.ServiceConfig;
import app.util.ExporterHandle;

/**
 * Holds the cached client connection to a callback.
 */
public final class CallbackConnectionCache {
    /**
     * A single-thread executor runs the tasks submitted to it one at a time, in the order they
     * were submitted.
     */
    public final ExecutorService executor;

    /**
     * The client used to connect to the callback.
     */
    public ClientHolder client;
    /**
     * While false, no connection is made to the callback.
     */
    public boolean active;

    public CallbackConnectionCache(ExporterHandle callback, ServiceConfig config) {
        client = new ClientHolder(callback, config);
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(
                "CallbackConnectionCache_Data"));
        // A new cache starts active. DiscoveryTask checks this flag under the cache's lock before
        // each connect.
        active = true;
    }
}
