/*
 * Routes the buttons of the connect and connect-failure screens to their actions by an integer
 * selector, logging a Firebase event before acting. Selectors 1 and 3 pass a new handler with
 * selector 0 or 2 to the fragment's showAdThen, so the back logic becomes the follow-up action.
 * That back logic either opens the purchase dialog, whose result callback pops the back stack, or
 * pops the back stack directly.
 */
package app.bridge

import app.ads.AdState
import app.ads.InterstitialAdManager
import app.iap.IapDialog
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.connect.CastConnectFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import androidx.navigation.fragment.NavHostFragment

class CastConnectClickHandler(
    private val fragment: CastConnectFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> { // Connect back click
                FirebaseInstance.logEvent("Connect_Back_Click")
                AdState.isAdShowing = false
                // The dialog is shown only when no interstitial is loaded, ads were not shown
                // before and the user isn't premium. If any one of these fails, the screen pops
                // straight back.
                if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
                    // Selectors 0 and 2 differ only in this callback selector, and both callback
                    // selectors pop the back stack.
                    val dismiss = CastConnectDismissCallback(fragment, 0)
                    IapDialog().apply {
                        resultCallback = dismiss
                        showWatchAds = false
                        // When the fragment has no activity, the dialog is skipped, and this
                        // branch then neither shows anything nor navigates.
                        fragment.activity?.supportFragmentManager?.let { show(it, "purchaseDialogFragment") }
                    }
                } else {
                    NavHostFragment.findNavController(fragment).popBackStack()
                }
            }
            1 -> { // Back click, run through showAdThen
                fragment.showAdThen(CastConnectClickHandler(fragment, 0))
            }
            2 -> { // Back click
                FirebaseInstance.logEvent("Connect_Back_Click")
                AdState.isAdShowing = false
                if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
                    val dismiss = CastConnectDismissCallback(fragment, 1)
                    IapDialog().apply {
                        resultCallback = dismiss
                        showWatchAds = false
                        fragment.activity?.supportFragmentManager?.let { show(it, "purchaseDialogFragment") }
                    }
                } else {
                    NavHostFragment.findNavController(fragment).popBackStack()
                }
            }
            3 -> { // Back click, run through showAdThen
                fragment.showAdThen(CastConnectClickHandler(fragment, 2))
            }
            4 -> { // Connect cast web click navigate
                FirebaseInstance.logEvent("Connect_CastWeb_Click")
                fragment.navigateToWebMirror()
            }
            5 -> { // Fail cast web click navigate
                FirebaseInstance.logEvent("ConnectFail_CastWeb_Click")
                fragment.navigateToWebMirror()
            }
            6 -> { // Reset discovery
                FirebaseInstance.logEvent("ConnectFail_Reset_Click")
                // Discovery is reinitialised only while the fragment still has a context.
                fragment.context?.let { fragment.discoveryManagerConfig.initDiscovery(it) }
            }
            7 -> { // Connect tutorial click
                FirebaseInstance.logEvent("Connect_WatchTutorial_Click")
                fragment.safeNav(R.id.castConnectFragment, R.id.action_castConnectFragment_to_tutorialConnectDeviceFragment)
            }
            else -> { // Connect fail tutorial click
                FirebaseInstance.logEvent("ConnectFail_WatchTutorial_Click")
                fragment.safeNav(R.id.castConnectFragment, R.id.action_castConnectFragment_to_tutorialConnectDeviceFragment)
            }
        }
    }
}
