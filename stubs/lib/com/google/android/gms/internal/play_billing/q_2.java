// A stand-in for a Play Billing internal (not served here): its logging helper and its readers of
// the service's reply Bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class q_2 {
    private q_2() {
    }

    /** Logs a warning with its cause. */
    public static void f(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    /** Logs a debug message. */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs a warning. */
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    /** The reply's RESPONSE_CODE: 6 (error) without a Bundle or for a value of another type, 0 when absent. */
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        Log.w(tag, "Unexpected type for bundle response code: ".concat(code.getClass().getName()));
        return 6;
    }

    /** The reply's DEBUG_MESSAGE, or "". */
    public static String c(String tag, Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
