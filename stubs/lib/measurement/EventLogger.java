// Stand-in for Firebase Analytics' measurement logger (not served here): whether a level is logged.
package measurement;

import android.util.Log;

public class EventLogger {
    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }
}
