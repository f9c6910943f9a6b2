package app.ads

import android.app.Activity
import android.util.Log
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.util.Constants
import app.ads.listener.AdFullScreenListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref

/**
 * One callback serves interstitial (adType 0) and rewarded (any other value). The types of context
 * and listener depend on adType: for 0 they are Activity? and AdFullScreenListener, otherwise
 * Ref.BooleanRef and () -> Unit. A mismatch throws ClassCastException.
 */
class FullScreenCallback(
    private val context: Any,
    private val adType: Int,
    private val listener: Any
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        when (adType) {
            // interstitial
            0 -> {
                super.onAdClicked()
                // The click flag is set for both ad types.
                AdState.adClicked = true
                (listener as AdFullScreenListener).onAdClick()
            }

            // rewarded
            else -> {
                super.onAdClicked()
                AdState.adClicked = true
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (adType) {
            0 -> {
                Log.d("AdmobInter", "admob Interstitial onAdDismissedFullScreenContent")
                AdState.isAdShowing = false
                System.currentTimeMillis()
                val activity = context as Activity?
                if (InterstitialAdManager.adUnitId.isEmpty()) {
                    InterstitialAdManager.adUnitId = activity?.getString(R.string.admob_inter_ids).toString()
                }
                // Loads the next interstitial after dismissal only when none is cached, none is
                // loading and the app is not purchased. isLoading is raised first so
                // preloadInterstitial returns early meanwhile.
                if (activity != null && InterstitialAdManager.interstitialAd == null && !InterstitialAdManager.isLoading && !AdState.isPremium) {
                    InterstitialAdManager.isLoading = true
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(
                        activity,
                        InterstitialAdManager.adUnitId,
                        adRequest,
                        AdmobInterstitialLoadCallback()
                    )
                }
                (listener as AdFullScreenListener).onAdDismissedFullScreenContent()
            }

            else -> {
                Log.d("AdmobReward", "reward onAdDismissedFullScreenContent")
                AdState.isAdShowing = false
                // The rewarded listener runs only when the flag held in context is true.
                if ((context as Ref.BooleanRef).element) {
                    (listener as () -> Unit).invoke()
                }
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (adType) {
            0 -> {
                Log.e("AdmobInter", "admob Interstitial onAdFailedToShowFullScreenContent")
                (listener as AdFullScreenListener).onAdFailedToShowFullScreenContent()
                // Clearing the flag lets the next shouldShowInterstitial check pass after a failed
                // show.
                Constants.isShowAdsBefore = false
                InterstitialAdManager.interstitialAd = null
            }

            else -> {
                Log.e("AdmobReward", "reward onAdFailedToShowFullScreenContent")
                RewardAdHelper.rewardedAd = null
            }
        }
    }

    override fun onAdImpression() {
        when (adType) {
            0 -> {
                Log.d("AdmobInter", "admob Interstitial onAdImpression")
                (listener as AdFullScreenListener).onAdImpression()
            }

            else -> {
                Log.d("AdmobReward", "reward onAdImpression")
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (adType) {
            0 -> {
                Log.d("AdmobInter", "admob Interstitial onAdShowedFullScreenContent")
                AdState.isAdShowing = true
                (listener as AdFullScreenListener).onAdShowedFullScreenContent()
                Constants.isShowAdsBefore = true
                // The shown ad is dropped because an interstitial object can be shown only once;
                // the dismissal path then loads a new one.
                InterstitialAdManager.interstitialAd = null
            }

            else -> {
                Log.d("AdmobReward", "reward onAdShowedFullScreenContent")
                AdState.isAdShowing = true
                RewardAdHelper.rewardedAd = null
            }
        }
    }
}
