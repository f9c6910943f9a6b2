// Stand-in for play-services-ads (not served here): the one answer every load gets. The failure
// is posted to the main looper, so it arrives after the caller's current work (listeners set just
// after loadAd still hear it), as a real network answer would.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public static void answer(AdLoadCallback<?> callback) {
        if (callback != null) {
            post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static void answer(AdListener listener) {
        if (listener != null) {
            post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
