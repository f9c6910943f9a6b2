/*
 * Records a rewarded interstitial load result in RewardAdHelper's static fields: success stores
 * the ad, failure clears it, and both reset loading. Both outcomes are logged at error level with
 * RewardAdHelper.rewardLabel, and failures also include the SDK message.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadCallback extends RewardedInterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        Log.e("AdmobReward", "loadRewardAd onAdFailedToLoad " + RewardAdHelper.rewardLabel + ": " + loadAdError.getMessage());
        // loading is reset on failure too, so it does not stay set after either result arrives.
        RewardAdHelper.loading = false;
        RewardAdHelper.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd obj) {
        RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) obj;
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "rewardedAd");
        Log.e("AdmobReward", "loadRewardAd onAdLoaded ".concat(RewardAdHelper.rewardLabel));
        RewardAdHelper.loading = false;
        RewardAdHelper.rewardedAd = rewardedInterstitialAd;
    }
}
