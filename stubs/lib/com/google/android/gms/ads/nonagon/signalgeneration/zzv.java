// Stand-in for play-services-ads' signal event reporter (not served here): events go to the
// Android log.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Log;
import android.util.Pair;

public final class zzv {
    private zzv() {
    }

    public static void zzd(Object reporter, Object extra, String event, Pair... params) {
        StringBuilder sb = new StringBuilder(event);
        for (Pair pair : params) {
            sb.append(' ').append(pair.first).append('=').append(pair.second);
        }
        Log.d("Ads", sb.toString());
    }
}
