/*
 * Runs one of several UI actions on an ElteRixFragment, chosen by the integer kind given at
 * construction, when called with no arguments. Kinds hand work to each other. Kind 6 passes kind 1
 * to the disconnect dialog, kind 1 passes kind 0 as the disconnect completion, and kinds 3 and 5
 * give kinds 2 and 4 to handleBackAction. Kinds 2 and 4 decide between popping the back stack and
 * showing a purchase dialog, using AdState, InterstitialAdManager and Constants as shared global
 * flags.
 */
package elterix.callbacks

import app.ads.AdState
import app.ads.InterstitialAdManager
import androidx.navigation.fragment.findNavController
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.cast.screen.folder.detail.ElteRixFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.showDialogDisconnect
import extensions.handleBackAction
import app.iap.IapDialog

/**
 * Any kind outside 0 to 6 falls to the last branch, which opens the in-app purchase screen.
 */
class ElteRixAction(
    private val fragment: ElteRixFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Clears the cast button's selected state
            0 -> {
                fragment.binding.ivCast.isSelected = false
            }

            // Disconnects the device, then clears the cast button
            1 -> {
                fragment.discoveryManagerConfig.disConnectDevice(ElteRixAction(fragment, 0))
            }

            // Leaves the screen, offering the purchase dialog first when no ad applies
            2 -> {
                AdState.isAdShowing = false
                // The dialog appears only when all three hold: no interstitial is loaded, no ad
                // was shown before, and the user is not premium. If any one fails, the screen is
                // popped at once.
                if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
                    (IapDialog()).apply {
                        // ElteRixLambda kind 4 pops the back stack whatever the dialog reports. If
                        // the fragment has no activity, the elvis on show returns from invoke, so
                        // neither the dialog nor the pop happens.
                        resultCallback = ElteRixLambda(fragment, 4)
                        showWatchAds = false
                    }.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                } else {
                    fragment.findNavController().popBackStack()
                }
            }

            3 -> {
                // Passes kind 2 as the action for handleBackAction to run.
                handleBackAction(fragment, ElteRixAction(fragment, 2))
            }

            // Back button click: logs the event, then leaves like kind 2
            4 -> {
                when (fragment.type) {
                    "TYPE_VIDEO" -> {
                        FirebaseInstance.logEvent("DetailAlbumVideo_Back_Click")
                    }

                    "TYPE_IMAGE" -> {
                        FirebaseInstance.logEvent("DetailAlbumPhoto_Back_Click")
                    }
                }
                AdState.isAdShowing = false
                // Same three-flag test as kind 2, but the dialog result goes to ElteRixLambda kind
                // 5, which also ends in a pop.
                if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
                    (IapDialog()).apply {
                        resultCallback = ElteRixLambda(fragment, 5)
                        showWatchAds = false
                    }.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                } else {
                    fragment.findNavController().popBackStack()
                }
            }

            5 -> {
                // Like kind 3, but the action handed over is kind 4, which logs the back click
                // before leaving.
                handleBackAction(fragment, ElteRixAction(fragment, 4))
            }

            // Cast button click: asks to disconnect when connected, else opens the connect screen
            6 -> {
                if (fragment.discoveryManagerConfig.isDeviceConnected) {
                    // Kind 1 and an empty lambda are passed as the dialog's two callbacks.
                    fragment.context?.showDialogDisconnect(ElteRixAction(fragment, 1), {})
                } else {
                    fragment.safeNav(
                        R.id.elteRixFragment,
                        R.id.action_elteRixFragment_to_castConnectFragment
                    )
                }
            }

            // Opens the in-app purchase screen
            else -> {
                // Navigating by an action id that the current destination lacks throws, so this
                // checks that the fragment is still the current destination first.
                if (fragment.navController?.currentDestination?.id == R.id.elteRixFragment) {
                    fragment.navController?.navigate(
                        R.id.action_elteRixFragment_to_iapFragment,
                        null
                    )
                }
            }
        }
    }
}
