/*
 * Logs through android.util.Log: info and warn format their message with String.format under the
 * tag given at construction, and logException logs at error level with the stack trace.
 */
package app.jobutil;

import android.util.Log;

/** android-job's logger (JobCat): format strings with arguments, under one tag. */
public class ErrorLogger {
    private final String tag;

    public ErrorLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void warn(String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }

    /**
     * Logs under the priority and tag passed in, not this logger's tag; the stack trace follows
     * the message on a new line.
     */
    public void error(Throwable t, int priority, String tag, String message) {
        Log.println(priority, tag, message + '\n' + Log.getStackTraceString(t));
    }

    public void logException(Exception e) {
        Log.e(tag, e.getMessage(), e);
    }
}
