package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The return-to-app ad: holds one loaded app-open ad ([AdState.openAppAdId], when the splash's
 * remote config turned [AdState.showOpenAppOnReturn] on). FullScreenAdCallback mode 1 drops it after
 * a show and loads the next.
 */
class AppOpenAdManager(private val context: Context) {
    @JvmField
    var appOpenAd: AppOpenAd? = null

    fun loadAd() {
        if (AdState.isPremium || !AdState.showOpenAppOnReturn || appOpenAd != null) return
        AppOpenAd.load(context, AdState.openAppAdId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                appOpenAd = null
            }
        })
    }

    companion object {
        /** An app-open ad is on screen. */
        @JvmField
        var isShowingAd = false
    }
}
