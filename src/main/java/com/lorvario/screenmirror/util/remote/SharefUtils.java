/*
 * Keeps one process-wide reader of the "remote_settings" preferences, built from the first
 * getInstance call's context; the haptic flag reads true until something stores false.
 */
package com.lorvario.screenmirror.util.remote;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The remote's own settings; for now whether buttons give haptic feedback (on by default).
 */
public final class SharefUtils {
    private static SharefUtils instance;

    private final SharedPreferences prefs;

    /**
     * It uses the application context, so the static instance keeps no activity alive.
     */
    private SharefUtils(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("remote_settings", Context.MODE_PRIVATE);
    }

    public static synchronized SharefUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SharefUtils(context);
        }
        return instance;
    }

    public boolean getHapticFeedBack() {
        return prefs.getBoolean("haptic_feedback", true);
    }
}
