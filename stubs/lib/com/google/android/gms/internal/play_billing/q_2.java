// Stand-in for Play Billing's internal helper (not served here): response codes from a bundle or
// an intent, and logging to the Android log.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class q_2 {
    private q_2() {
    }

    /** A response code (a). */
    public static final class Response {
        public final int a;

        Response(int a) {
            this.a = a;
        }
    }

    /** The response code in a bundle: 6 (error) when missing or not a number, 0 when absent. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        e(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The response code an activity's result intent carries (6 for a null intent). */
    public static Response b(Intent intent, String tag) {
        if (intent == null) {
            e(tag, "Got null intent!");
            return new Response(6);
        }
        return new Response(a(intent.getExtras(), tag));
    }

    public static String c(Bundle bundle, String tag) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
