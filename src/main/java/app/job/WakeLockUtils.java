/*
 * Builds and releases partial wake locks for job execution. newWakeLock only creates the lock and
 * the caller acquires it; release accepts null, so the no-permission case needs no extra check.
 */
package app.job;

import android.content.Context;
import android.os.PowerManager;

import app.jobutil.ErrorLogger;
import app.jobutil.PermissionUtils;

/** android-job's wake-lock helpers. */
public final class WakeLockUtils {
    public static final ErrorLogger logger = new ErrorLogger("WakefulIntentUtil");

    private WakeLockUtils() {
    }

    /** A partial wake lock named [tag], not yet acquired; null without WAKE_LOCK permission. */
    public static PowerManager.WakeLock newWakeLock(Context context, String tag, long timeout) {
        // Without the permission the caller gets null and has to run without a lock.
        if (!PermissionUtils.hasPermission(context, 0, "android.permission.WAKE_LOCK")) {
            return null;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        // Not reference-counted, so one release frees the lock however many times it was acquired.
        wakeLock.setReferenceCounted(false);
        return wakeLock;
    }

    /** Releases [wakeLock] if it is held. */
    public static void release(PowerManager.WakeLock wakeLock) {
        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception e) {
            // Errors from the held check or the release are logged, never thrown to the caller.
            logger.logException(e);
        }
    }
}
