package adcallbacks

import app.ads.listener.AdLoadListener

/**
 * Load listener of a screen's interstitial preload; [screen] names the screen (0 cast picker,
 * 1 audio player, 2 audio list, 15 settings). The screens only preload: a result needs no action.
 */
class InterstitialCallback(private val screen: Int) : AdLoadListener {
    override fun onAdLoaded() {}
    override fun onAdFailedToLoad(message: String) {}
    override fun onPreloaded() {}
}
