package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.ht1;

/**
 * Updates InterstitialAdManager's shared fields. The loading flag is cleared whichever way the
 * load ends.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        ht1.n(loadAdError, "adError");
        Log.e("AdmobInter", "admob Interstitial onAdFailedToLoad: " + loadAdError);
        InterstitialAdManager.isLoading = false;
        // A failed load also drops any ad held before.
        InterstitialAdManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        ht1.n(interstitialAd, "interstitialAd");
        Log.d("AdmobInter", "admob Interstitial onAdLoaded");
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.interstitialAd = interstitialAd;
    }
}
