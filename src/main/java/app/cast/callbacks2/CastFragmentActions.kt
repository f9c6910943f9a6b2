/*
 * Runs one of several cast-screen actions chosen by an integer code, as a no-argument callback
 * handed to dialogs, the disconnect call and s0. Codes chain: some branches build a new instance
 * with another code and pass it on, such as 8 passing 2 to the disconnect dialog, 2 passing 1 to
 * the disconnect call, and 5 and 7 passing 4 and 6 to s0. Code 0 opens the connect screen for
 * premium users. Otherwise it picks a purchase dialog from the shared counter Constants.countIap
 * and wires in a CastSelectionHandler that advances that counter.
 */
package app.cast.callbacks2

import android.content.Context
import app.ads.AdState
import app.cast.ui.FragmentCastBinding
import app.iap.IapDialog
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.cast.CastFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.showDialogDisconnect

class CastFragmentActions(
    private val fragment: CastFragment,
    private val actionType: Int
) : Function0<Unit> {

    override fun invoke() {
        perform()
    }

    /**
     * @brief Executes the action based on the action type.
     */
    private fun perform() {
        // Any code outside 0 to 8 falls to the else branch at the end.
        when (actionType) {
            0 -> { // Model: Show purchase dialog
                if (AdState.isPremium) {
                    fragment.safeNav(R.id.castFragment, R.id.action_castFragment_to_castConnectFragment)
                } else {
                    // Each result handler built here adds one to countIap, so repeated visits step
                    // through the cases. Starting from 1, a handled result makes it 2, and the
                    // next visit offers the watch-ads dialog. A false result there makes it 3, and
                    // later visits land in the else branch.
                    when (Constants.countIap) {
                        1 -> {
                            Constants.isShowAdsBefore = false
                            val callback = CastSelectionHandler(fragment, 2) // Model: Handle purchase result callback
                            // If the fragment has no activity, show is skipped and perform returns
                            // early; the isShowAdsBefore change made just above still stands.
                            IapDialog().apply {
                                resultCallback = callback
                                showWatchAds = false
                            }.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                        }
                        2 -> {
                            val callback = CastSelectionHandler(fragment, 3) // Model: Handle ad watch result callback
                            IapDialog().apply {
                                resultCallback = callback
                                showWatchAds = true
                            }.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                        }
                        else -> {
                            Constants.isShowAdsBefore = false
                            val callback = CastSelectionHandler(fragment, 4) // Model: Handle purchase result callback
                            IapDialog().apply {
                                resultCallback = callback
                                showWatchAds = false
                            }.show(fragment.activity?.supportFragmentManager ?: return, "purchaseDialogFragment")
                        }
                    }
                }
            }
            1 -> { // Model: Reset cast icon state on disconnect
                (fragment.binding as FragmentCastBinding).ivCast.isSelected = false
            }
            2 -> { // Model: Disconnect cast device
                // The follow-up action carries code 1, whose branch clears ivCast's selected
                // state.
                fragment.discoveryManagerConfig.disConnectDevice(CastFragmentActions(fragment, 1))
            }
            3 -> { // Model: Navigate to cast connect screen
                fragment.safeNav(R.id.castFragment, R.id.action_castFragment_to_castConnectFragment)
            }
            4 -> { // Model: Navigate back
                fragment.navController?.popBackStack()
            }
            5 -> {
                com.bumptech.glide.d_2.s0(fragment, CastFragmentActions(fragment, 4))
            }
            6 -> { // Model: Log back click and navigate back
                when (fragment.castType) {
                    "TYPE_VIDEO" -> FirebaseInstance.logEvent("CastVideo_Back_Click")
                    "TYPE_IMAGE" -> FirebaseInstance.logEvent("CastPhoto_Back_Click")
                }
                fragment.navController?.popBackStack()
            }
            7 -> {
                com.bumptech.glide.d_2.s0(fragment, CastFragmentActions(fragment, 6))
            }
            8 -> { // Model: Trigger connection logic
                when (fragment.castType) {
                    "TYPE_VIDEO" -> FirebaseInstance.logEvent("CastVideo_Connect_Click")
                    "TYPE_IMAGE" -> FirebaseInstance.logEvent("CastPhoto_Connect_Click")
                }
                // With a device already connected, the user gets a disconnect dialog whose first
                // callback is code 2 and whose second does nothing; otherwise a code-3 action,
                // which opens the connect screen, goes to s0.
                if (fragment.discoveryManagerConfig.isDeviceConnected) {
                    val context: Context? = fragment.context
                    // The context is null when the fragment is not attached, and then nothing is
                    // shown.
                    if (context != null) { // Model: Check if context is not null
                        context.showDialogDisconnect(
                            CastFragmentActions(fragment, 2),
                            { },
                        )
                    }
                } else {
                    com.bumptech.glide.d_2.s0(fragment, CastFragmentActions(fragment, 3))
                }
            }
            else -> { // Model: Navigate to IAP screen
                val navController = fragment.navController
                if (navController != null) {
                    val currentDestination = navController.currentDestination
                    // Navigating only while the cast screen is current matters because the
                    // Navigation component throws if asked for an action that the current
                    // destination does not define.
                    if (currentDestination?.id == R.id.castFragment) {
                        fragment.navController?.navigate(R.id.action_castFragment_to_iapFragment, null)
                    }
                }
            }
        }
    }
}
