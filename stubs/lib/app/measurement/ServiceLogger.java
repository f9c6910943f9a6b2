// Stand-in for play-services-measurement's logger (not served here): levels that write to the
// Android log under the tag FA.
package app.measurement;

import android.util.Log;

public class ServiceLogger {
    public final Level info = new Level(Log.INFO);
    public final Level warning = new Level(Log.WARN);

    public static AppIdentity getAppIdentity(String appId) {
        return new AppIdentity(appId);
    }

    /** One log level. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            StringBuilder text = new StringBuilder(message);
            for (Object arg : args) {
                text.append(", ").append(arg);
            }
            Log.println(priority, "FA", text.toString());
        }

        public void warn(String message) {
            Log.println(priority, "FA", message);
        }

        public void error(String message, Object arg, Throwable t) {
            Log.println(priority, "FA", message + ": " + arg + '\n' + Log.getStackTraceString(t));
        }
    }
}
