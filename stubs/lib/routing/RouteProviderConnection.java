// Stand-in for androidx.mediarouter's connection to a registered route provider (not served here):
// control requests waiting for a reply, by request id.
package routing;

import android.util.SparseArray;

public class RouteProviderConnection {
    public final SparseArray pendingCallbacks = new SparseArray();
    public int pendingRequestId = -1;
}
