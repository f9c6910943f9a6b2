// Stand-in for Firebase's AnalyticsConnectorImpl (not served here): every event goes to the
// Android log (tag FirebaseAnalytics) instead of being uploaded.
package analytics;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsConnectionImpl implements AnalyticsConnection {
    public void logEvent(String origin, Bundle params, String name) {
        Log.i("FirebaseAnalytics", origin + " " + name + " " + params);
    }
}
