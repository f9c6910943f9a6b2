/*
 * Holds at most one preloaded interstitial in static fields and starts its load.
 * preloadInterstitial requests an ad only when none is cached and none is loading.
 * InterstitialLoadCallback mode 1 then stores the result and resets preloading.
 */
package app.ads;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import preload.PreloadListener;

public abstract class InterstitialPreloader {
    public static InterstitialAd preloadedAd;
    public static boolean preloading;

    public static void preloadInterstitial(String adUnitId, FragmentActivity activity, PreloadListener callback) {
        // With a null activity nothing happens and the callback is never called.
        if (activity != null) {
            // Purchased, or a load already in flight: fails at once. The message reports only
            // isPremium, even when an in-flight load is the cause.
            if (AdState.isPremium || preloading) {
                Log.e("AdmobInterSplashToIap", " isAppPurchased = " + AdState.isPremium);
                callback.onAdFailedToLoad("isAppPurchased = " + AdState.isPremium);
                return;
            }
            if (preloadedAd == null) {
                preloading = true;
                InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(callback, 1));
            } else {
                // When an ad is already cached the callback is not called either.
                Log.d("AdmobInterSplashToIap", "admob Interstitial onPreloaded");
            }
        }
    }
}
