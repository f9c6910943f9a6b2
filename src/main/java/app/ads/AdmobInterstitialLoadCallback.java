/*
 * Records the outcome of an AdMob interstitial load in InterstitialAdManager's static fields.
 * Success stores the ad, failure logs the error and clears the stored ad, and both outcomes reset
 * isLoading. No listener is notified here; InterstitialLoadCallback mode 0 does the same
 * bookkeeping and then also calls an AdLoadListener.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        Log.e("AdmobInter", "admob Interstitial onAdFailedToLoad: " + loadAdError);
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("AdmobInter", "admob Interstitial onAdLoaded");
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.interstitialAd = interstitialAd;
    }
}
