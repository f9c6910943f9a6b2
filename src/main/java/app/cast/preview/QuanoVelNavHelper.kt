package app.cast.preview

import app.ads.AdState
import app.ads.FullScreenAdCallback
import app.ads.InterstitialAdManager
import app.ads.InterstitialPreloader
import app.ads.listener.AdFullScreenListener
import com.lorvario.screenmirror.ui.iap.IapFragment
import option.selectIapOption

/**
 * Leaving the paywall behind an interstitial. Provisional: only the paywall's members (the preview
 * screen's handle/track belong with it too).
 */
object QuanoVelNavHelper {

    /** Shows the splash-to-paywall interstitial when one is loaded for an unpaid user, then runs [then]; else runs it at once. */
    fun showAdThen(fragment: IapFragment, then: () -> Unit) {
        if (InterstitialPreloader.preloadedAd != null && !AdState.isPremium) {
            runAfterAd(fragment, then)
        } else {
            then()
        }
    }

    /** Shows the general interstitial when one is due, then runs [then]; else runs it at once. */
    fun showAdThenAndNavigate(fragment: IapFragment, then: () -> Unit) {
        if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isPremium) {
            InterstitialAdManager.showInterstitial(fragment.activity, object : AdFullScreenListener {
                override fun onAdDismissedFullScreenContent() = then()
                override fun onAdShowedFullScreenContent() {}
                override fun onAdFailedToShowFullScreenContent() = then()
                override fun onAdClick() {}
                override fun onAdImpression() {}
            })
        } else {
            then()
        }
    }

    /** Shows the preloaded splash-to-paywall interstitial (once), running [then] when it closes or fails to show. */
    fun runAfterAd(fragment: IapFragment, then: () -> Unit) {
        val activity = fragment.activity
        val ad = InterstitialPreloader.preloadedAd
        if (activity == null || ad == null) {
            then()
            return
        }
        ad.fullScreenContentCallback = FullScreenAdCallback(0, object : AdFullScreenListener {
            override fun onAdDismissedFullScreenContent() = then()
            override fun onAdShowedFullScreenContent() {}
            override fun onAdFailedToShowFullScreenContent() = then()
            override fun onAdClick() {}
            override fun onAdImpression() {}
        })
        ad.show(activity)
    }

    /** Marks plan [index] chosen on the paywall (radio button and row). */
    fun selectItem(fragment: IapFragment, index: Int) = selectIapOption(fragment, index)
}
