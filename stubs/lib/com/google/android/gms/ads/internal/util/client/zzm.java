// Stand-in for play-services-ads' logger (not served here): writes to the Android log.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    private zzm() {
    }

    public static void zze(String message) {
        Log.d("Ads", message);
    }

    public static void zzk(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void zzh(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
