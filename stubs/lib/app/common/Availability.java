// Stand-in for play-services-base GoogleApiAvailabilityLight (not served here): Google Play
// services is never available here, so every check answers SERVICE_MISSING (1).
package app.common;

import android.content.Context;

public class Availability {
    public static final Availability instance = new Availability();

    public int getAvailabilityCode(Context context, int minVersion) {
        return 1;
    }
}
