// Stand-in for Fire TV WhisperLink's logger (not served here): writes to the Android log.
package app.logging;

import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static void debug(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public static void info(String tag, String message, Throwable t) {
        Log.i(tag, message, t);
    }

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void reportFailure(Object session, Throwable t) {
        Log.e("Session", "session failed: " + session, t);
    }
}
