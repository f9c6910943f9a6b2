package ads

import androidx.fragment.app.FragmentActivity
import app.ads.InterstitialAdManager
import app.ads.listener.AdLoadListener

/** Interstitial preloading for screens that only need to know when the attempt is over. */
object AdsUtil {
    /** Preloads the interstitial [id]; [onDone] runs once it is loaded, already cached or failed. */
    fun preloadInterAd(id: String, activity: FragmentActivity?, onDone: () -> Unit) {
        InterstitialAdManager.preloadInterstitial(id, activity, object : AdLoadListener {
            override fun onAdLoaded() = onDone()
            override fun onAdFailedToLoad(message: String) = onDone()
            override fun onPreloaded() = onDone()
        })
    }
}
