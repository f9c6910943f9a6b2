package broadcast;

import android.content.Context;

import java.util.ArrayList;

/** In-process broadcasts waiting for delivery (LocalBroadcastManager's internals): guarded by lock. */
public final class LocalBroadcaster {
    public final Context context;
    public final Object lock = new Object();
    public final ArrayList pendingBroadcasts = new ArrayList();

    public LocalBroadcaster(Context context) {
        this.context = context;
    }
}
