/*
 * Dispatches the IAP screen's click handlers by an integer mode. Modes 0–3 navigate from the IAP
 * destination to the main, device-smart-view or web-browser-mirror screen, and mode 4 handles
 * back. Mode 5 leaves the screen, mode 6 starts a background restore, and mode 7 and every other
 * value open an external terms or policy page. Mode 4 builds new ClickAction instances in modes
 * 0–3 and hands them to QuanoVelNavHelper instead of navigating itself. The state read here lives
 * on the fragment (navController, iapSource) and in the global Constants.isFromIap and
 * AdState.isPremium flags.
 */
package app.iap

import android.content.Intent
import android.net.Uri
import android.util.Log
import app.ads.AdState
import app.cast.preview.QuanoVelNavHelper
import androidx.lifecycle.lifecycleScope
import logging.Logger2
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.iap.IapFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit so an instance can be passed around as a plain callback, as mode 4 does
 * when it gives one to QuanoVelNavHelper.
 */
class ClickAction(
    private val fragment: IapFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0, 1 -> {
                fragment.navController?.let { nav ->
                    val dest = nav.currentDestination
                    // Navigating only while the current destination is iapFragment stops a
                    // repeated tap or a late callback from using an action id that another
                    // destination doesn't define, which the Navigation library rejects with
                    // IllegalArgumentException.
                    if (dest != null && dest.id == R.id.iapFragment) nav.navigate(R.id.action_iapFragment_to_mainFragment, null)
                }
            }
            2 -> {
                fragment.navController?.let { nav ->
                    val dest = nav.currentDestination
                    if (dest != null && dest.id == R.id.iapFragment) nav.navigate(R.id.action_iapFragment_to_deviceSmartViewFragment, null)
                }
            }
            3 -> {
                fragment.navController?.let { nav ->
                    val dest = nav.currentDestination
                    if (dest != null && dest.id == R.id.iapFragment) nav.navigate(R.id.action_iapFragment_to_webBrowserMirrorFragment, null)
                }
            }
            4 -> {
                FirebaseInstance.logEvent("IAP_Back")
                // The flag is cleared before anything else, so this branch runs once per setting
                // of isFromIap; a second back press falls through to the iapSource switch below.
                if (Constants.isFromIap) {
                    Constants.isFromIap = false
                    FirebaseInstance.logEvent("Splash_IAP_X")
                    Log.d("TABDBbdbdb", AdState.isPremium.toString())
                    // Premium users skip QuanoVelNavHelper and go straight to main; the early
                    // returns keep the iapSource switch from also running.
                    if (AdState.isPremium) {
                        fragment.navController?.let { nav ->
                            val dest = nav.currentDestination
                            if (dest != null && dest.id == R.id.iapFragment) nav.navigate(R.id.action_iapFragment_to_mainFragment, null)
                        }
                        return
                    }
                    QuanoVelNavHelper.showAdThen(fragment, ClickAction(fragment, 0))
                    return
                }
                when (fragment.iapSource) {
                    "KEY_FROM_SPLASH_TO_IAP" -> {
                        FirebaseInstance.logEvent("Splash_IAP_X")
                        if (AdState.isPremium) {
                            fragment.navController?.let { nav ->
                                val dest = nav.currentDestination
                                if (dest != null && dest.id == R.id.iapFragment) nav.navigate(R.id.action_iapFragment_to_mainFragment, null)
                            }
                        } else {
                            QuanoVelNavHelper.showAdThen(fragment, ClickAction(fragment, 1))
                        }
                    }
                    "KEY_FROM_SCREEN_MIRROR_TV_TO_IAP" -> {
                        // These two sources call showAdThenAndNavigate rather than showAdThen, and
                        // they target the mirror screen matching the source (modes 2 and 3)
                        // instead of main.
                        QuanoVelNavHelper.showAdThenAndNavigate(fragment, ClickAction(fragment, 2))
                    }
                    "KEY_FROM_SCREEN_MIRROR_WEB_TO_IAP" -> {
                        QuanoVelNavHelper.showAdThenAndNavigate(fragment, ClickAction(fragment, 3))
                    }
                    else -> {
                        // Any other source, including a null iapSource, just pops the back stack.
                        fragment.navController?.popBackStack()
                    }
                }
            }
            5 -> {
                // A splash-origin session finishes the whole activity instead of popping; every
                // other source pops the back stack.
                if (fragment.iapSource == "KEY_FROM_SPLASH_TO_IAP") {
                    fragment.activity?.finish()
                } else {
                    fragment.navController?.popBackStack()
                }
            }
            6 -> {
                val scope = fragment.lifecycleScope
                // restoreIapState runs on Dispatchers.IO inside the fragment's lifecycleScope, so
                // it is cancelled when that lifecycle is destroyed.
                scope.launch(Dispatchers.IO) { restoreIapState(fragment) }
            }
            7 -> {
                try {
                    fragment.startActivity(Intent("android.intent.action.VIEW").apply {
                        data = Uri.parse("https://legal.example/terms-of-use")
                    })
                } catch (e: Exception) {
                    Logger2.logMessage("tvTermsConditions: ", e.message, "TAG")
                }
            }
            else -> {
                try {
                    fragment.startActivity(Intent("android.intent.action.VIEW").apply {
                        data = Uri.parse("https://legal.example/policy/screen-mirroring-policy")
                    })
                } catch (e: Exception) {
                    Logger2.logMessage("tvPrivacyPolicy: ", e.message, "TAG")
                }
            }
        }
    }
}
