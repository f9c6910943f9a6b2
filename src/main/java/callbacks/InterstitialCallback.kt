package callbacks

import android.util.Log
import app.ads.listener.AdLoadListener

/**
 * Listener of an interstitial preload whose outcome the screen does not act on; [source] names the
 * screen in the log (15 = settings).
 */
class InterstitialCallback(private val source: Int) : AdLoadListener {
    override fun onAdLoaded() {
        Log.d("AdmobInter", "preloaded for $source")
    }

    override fun onAdFailedToLoad(message: String) {
        Log.d("AdmobInter", "preload failed for $source: $message")
    }

    override fun onPreloaded() {
    }
}
