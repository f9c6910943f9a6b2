/*
 * Carries out deferred steps of the web browser mirroring screen: back handling, purchase dialogs
 * and navigation, the screen capture permission request, and reward ads. Several types chain into
 * others by invoking fresh instances: 3 runs 2 and 5 runs 4 after
 * fragment.ensureAdCompleteThenRun, and 9 runs 7 or 8 from the reward ad callbacks. Back handling
 * shows a purchase dialog with WebBrowserIapCallback only when no interstitial is loaded, no ad
 * was shown before and the user is not premium. Otherwise it pops the back stack directly.
 */
package app.mirror.ui

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.media.projection.MediaProjectionManager
import app.ads.InterstitialAdManager
import app.ads.AdState
import app.ads.RewardAdHelper
import app.iap.IapDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import notification.FallbackNotifier
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance

/**
 * Deferred actions for the web browser screen, chosen by type; type 0 returns what ContextCompat.getSystemService gives
 * for ClipboardManager, all others return Unit.
 */
class WebBrowserMirrorAction(val fragment: WebBrowserMirrorFragment, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // requireContext throws IllegalStateException if the fragment is not attached.
                return ContextCompat.getSystemService(fragment.requireContext(), ClipboardManager::class.java)
            }

            1 -> {
                // Runs only when the current destination id equals the webBrowserMirrorFragment id; a null controller
                // or null f() skips it.
                if (fragment.navController?.currentDestination?.id == R.id.webBrowserMirrorFragment) {
                    fragment.navController?.navigate(R.id.action_webBrowserMirrorFragment_to_iapFragment, null)
                }
            }
            
            2 -> {
                if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
                    IapDialog().apply {
                        resultCallback = WebBrowserIapCallback(fragment, 0)
                        showWatchAds = false
                        fragment.activity?.supportFragmentManager?.let {
                            show(it, "purchaseDialogFragment")
                        }
                    }
                } else {
                    fragment.findNavController().popBackStack()
                }
            }
            
            3 -> {
                // When castSource equals this marker string, navigateUp runs directly, skipping
                // both the ad step and the dialog; a null navController does nothing.
                if (fragment.castSource == "VALUE_FROM_CAST_CONNECT_TO_WEB_MIRROR") {
                    fragment.navController?.navigateUp()
                } else {
                    fragment.ensureAdCompleteThenRun {
                        WebBrowserMirrorAction(fragment, 2)() }
                }
            }
            
            4 -> {
                // Same check as type 2, with an analytics event logged first.
                FirebaseInstance.logEvent("WebBrowser_Back_Click")
                if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
                    IapDialog().apply {
                        resultCallback = WebBrowserIapCallback(fragment, 1)
                        showWatchAds = false
                        fragment.activity?.supportFragmentManager?.let {
                            show(it, "purchaseDialogFragment")
                        }
                    }
                } else {
                    fragment.findNavController().popBackStack()
                }
            }
            
            5 -> {
                if (fragment.castSource == "VALUE_FROM_CAST_CONNECT_TO_WEB_MIRROR") {
                    fragment.navController?.navigateUp()
                } else {
                    fragment.ensureAdCompleteThenRun {
                        WebBrowserMirrorAction(fragment, 4)() }
                }
            }
            
            6 -> {
                try {
                    // The !! throws NullPointerException if no MediaProjectionManager is
                    // available, and that exception is not caught below; only
                    // ActivityNotFoundException is.
                    val projectionManager = ContextCompat.getSystemService(
                        fragment.requireContext(),
                        MediaProjectionManager::class.java
                    )!!
                    // The user's answer arrives through the fragment's mediaProjectionLauncher,
                    // not here.
                    fragment.mediaProjectionLauncher.launch(projectionManager.createScreenCaptureIntent())
                } catch (e: ActivityNotFoundException) {
                    // When no activity can handle the capture intent, FallbackNotifier is shown
                    // instead.
                    FallbackNotifier.show(fragment.requireContext())
                }
            }
            
            // Types 7 and 8 both start capture, so capture follows whichever reward ad callback
            // fires.
            7 -> {
                fragment.startScreenCapture()
            }
            
            8 -> {
                fragment.startScreenCapture()
            }
            
            9 -> {
                RewardAdHelper.showRewardAd(
                    fragment.activity,
                    { WebBrowserMirrorAction(fragment, 7)() },
                    { WebBrowserMirrorAction(fragment, 8)() }
                )
            }
            
            else -> {
                // Covers type 10 and any other unlisted value; like type 1 it leads to the
                // purchase screen, but through safeNav.
                fragment.safeNav(
                    R.id.webBrowserMirrorFragment,
                    R.id.action_webBrowserMirrorFragment_to_iapFragment
                )
            }
        }
        // Every branch except type 0 ends here with Unit.
        return Unit
    }
}
