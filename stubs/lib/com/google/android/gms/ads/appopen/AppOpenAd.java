// Stand-in for play-services-ads (not served here): AppOpenAd. load answers "no fill".
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;

public abstract class AppOpenAd {
    /**
     * Every argument but the callback is ignored, and the callback always gets a posted no-fill
     * error.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        NoFill.answer(callback);
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
