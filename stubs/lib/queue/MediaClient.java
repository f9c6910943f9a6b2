// Stand-in for play-services-cast RemoteMediaClient (not served here): the listener lists its
// callback dispatcher (app.holder.ValueHolder kind 29) walks.
package queue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaClient {
    public final CopyOnWriteArrayList<QueueCallback> callbacks = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<ClientListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<Object, Object> progressListeners = new HashMap<>();

    /** The stand-in has no media session, so it is never active. */
    public boolean isActive() {
        return false;
    }
}
