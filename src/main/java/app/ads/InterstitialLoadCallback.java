/*
 * Receives an interstitial load result, writes it into one of two static slots chosen by mode, and
 * then tells the AdLoadListener. Mode 0 writes InterstitialAdManager.interstitialAd and isLoading;
 * any other mode writes InterstitialPreloader.preloadedAd and preloading. Success stores the ad
 * and calls onAdLoaded, while failure clears the slot and passes the error text to
 * onAdFailedToLoad. Both paths reset the in-flight flag before the listener runs.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

import app.ads.listener.AdLoadListener;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * InterstitialPreloader constructs it with 1; 0 selects InterstitialAdManager's fields.
     */
    public final int mode;
    public final AdLoadListener callback;

    public InterstitialLoadCallback(AdLoadListener adLoadListener, int i) {
        this.mode = i;
        this.callback = adLoadListener;
    }

    /**
     * Shared by both onAdLoaded branches; the fields are set before the listener is called, so the
     * listener already sees the stored ad.
     */
    public final void handleLoadedAd(InterstitialAd interstitialAd) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d("AdmobInter", "admob Interstitial onAdLoaded");
                InterstitialAdManager.isLoading = false;
                InterstitialAdManager.interstitialAd = interstitialAd;
                this.callback.onAdLoaded();
                return;
            default:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d("AdmobInterSplashToIap", "AdmobInterSplashToIap onAdLoaded");
                // Resetting preloading lets a later preloadInterstitial call through; while it is
                // true, that method fails immediately.
                InterstitialPreloader.preloading = false;
                InterstitialPreloader.preloadedAd = interstitialAd;
                this.callback.onAdLoaded();
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                Log.e("AdmobInter", "admob Interstitial onAdFailedToLoad");
                InterstitialAdManager.isLoading = false;
                InterstitialAdManager.interstitialAd = null;
                // The listener gets LoadAdError's full toString text, not only its message.
                String adError = loadAdError.toString();
                Intrinsics.checkNotNullExpressionValue(adError, "toString(...)");
                this.callback.onAdFailedToLoad(adError);
                return;
            default:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                Log.e("AdmobInterSplashToIap", "AdmobInterSplashToIap onAdFailedToLoad");
                InterstitialPreloader.preloading = false;
                InterstitialPreloader.preloadedAd = null;
                String adError2 = loadAdError.toString();
                Intrinsics.checkNotNullExpressionValue(adError2, "toString(...)");
                this.callback.onAdFailedToLoad(adError2);
                return;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd object) {
        switch (this.mode) {
            case 0:
                handleLoadedAd((InterstitialAd) object);
                return;
            default:
                handleLoadedAd((InterstitialAd) object);
                return;
        }
    }
}
