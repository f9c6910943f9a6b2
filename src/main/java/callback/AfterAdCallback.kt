package callback

import app.ads.AdState
import app.ads.listener.AdFullScreenListener

/**
 * Runs [action] once the interstitial is over, whether it was dismissed or failed to show.
 * [kind] 15: leaving onboarding.
 */
class AfterAdCallback(private val action: () -> Unit, private val kind: Int) : AdFullScreenListener {
    override fun onAdDismissedFullScreenContent() {
        AdState.isAdShowing = false
        action()
    }

    override fun onAdShowedFullScreenContent() {}

    override fun onAdFailedToShowFullScreenContent() {
        AdState.isAdShowing = false
        action()
    }

    override fun onAdClick() {}

    override fun onAdImpression() {}
}
