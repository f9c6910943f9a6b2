package splash

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lorvario.screenmirror.ui.splash.SplashFragment

/** The splash's app-open ad: shown when it loads, and the splash leaves when it closes or fails. */
class SplashAdLoadCallback(private val fragment: SplashFragment) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        fragment.appOpenAd = ad
        val activity = fragment.activity
        if (activity == null || !fragment.isResumed) {
            fragment.navigateToNextScreen()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                fragment.navigateToNextScreen()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                fragment.navigateToNextScreen()
            }
        }
        ad.show(activity)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        fragment.appOpenAd = null
        fragment.navigateToNextScreen()
    }
}
