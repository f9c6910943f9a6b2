// Stand-in for androidx.mediarouter's ControlRequestCallback (not served here): the answer to one
// control request.
package routing;

import android.os.Bundle;
import android.util.Log;

public class PendingControlCallback {
    public void onResult(Bundle data) {
    }

    public void onError(String error, Bundle data) {
        Log.w("MR2Provider", "Control request failed: " + error);
    }
}
