/*
 * Run as a coroutine block from the splash, this switches to the main dispatcher and asks
 * InterstitialAdManager to preload an interstitial. It uses the ad unit ids from resources and
 * ignores every load outcome.
 */
package splash

import app.ads.InterstitialAdManager
import app.ads.listener.AdLoadListener
import com.lorvario.screenmirror.ui.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lorvario.miracast.screenmirroring.casttotv.R

/** Preloads the interstitial the next screens show, from the splash (ads load on the main thread). */
class AdPreloadTask(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // A detached fragment has no activity, so the preload is skipped.
            val activity = fragment.activity ?: return@withContext
            InterstitialAdManager.preloadInterstitial(activity.getString(R.string.admob_inter_ids), activity, object : AdLoadListener {
                override fun onAdLoaded() {}
                override fun onPreloaded() {}
                override fun onAdFailedToLoad(message: String?) {}
            })
        }
    }
}
