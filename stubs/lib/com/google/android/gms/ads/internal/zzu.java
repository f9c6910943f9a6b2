// Stand-in for play-services-ads' error reporter (not served here): g writes to the Android log.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzu {
    private static final zzu INSTANCE = new zzu();

    public static zzu zzo() {
        return INSTANCE;
    }

    public void g(String where, Throwable t) {
        Log.w("Ads", where, t);
    }
}
