// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service.webos.lgcast.common.utils;

import android.util.Log;

/** Log output of the LG screen-cast stand-ins. */
public final class Logger {
    private Logger() {
    }

    public static void a(String message) {
        Log.d("LGCast", String.valueOf(message));
    }
}
