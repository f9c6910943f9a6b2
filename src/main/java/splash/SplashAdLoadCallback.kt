package splash

import app.ads.FullScreenAdCallback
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
        // Hides the splash's progress and timeout while it shows; leads on once it closes or fails.
        ad.fullScreenContentCallback = FullScreenAdCallback(2, fragment)
        ad.show(activity)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        fragment.appOpenAd = null
        fragment.navigateToNextScreen()
    }
}
