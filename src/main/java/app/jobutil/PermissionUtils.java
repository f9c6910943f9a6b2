package app.jobutil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/** android-job's permission check. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when this process holds [permission]; [attempt] is unused here. */
    public static boolean hasPermission(Context context, int attempt, String permission) {
        return context != null && context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
