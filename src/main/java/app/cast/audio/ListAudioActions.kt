/*
 * Runs the audio list screen's button actions, chosen by index, and several of them create further
 * instances of this class as follow-up steps. The connect click (index 8 and above) either offers
 * to disconnect through action 1, which passes action 0 to reset the cast icon, or hands action 2
 * to the fragment's ad step so that navigation to the connect screen follows. Actions 7 and 5
 * likewise hand actions 6 and 4 to the ad step. Those go back directly when an interstitial is
 * loaded, ads were shown before or the user is premium, and otherwise open a purchase dialog whose
 * result pops the screen.
 */
package app.cast.audio

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.cast.ui.FragmentListAudioBinding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.iap.IapDialog
import app.lazy.ValueSupplier
import androidx.navigation.fragment.NavHostFragment
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.cast.audio.ListAudioFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.showDialogDisconnect
import kotlin.jvm.internal.Lambda

class ListAudioActions(
    private val fragment: ListAudioFragment,
    private val index: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * All branches call perform(), which does its own dispatch on index.
     */
    override fun invoke() {
        when (index) {
            0 -> perform()
            1 -> perform()
            2 -> perform()
            3 -> perform()
            4 -> perform()
            5 -> perform()
            6 -> perform()
            7 -> perform()
            else -> perform()
        }
    }

    fun perform() {
        // i only matters for action 3, where it records whether navigation is allowed.
        var i = 1
        when (index) {
            0 -> {
                (fragment.binding as FragmentListAudioBinding).ivConnect.setImageResource(
                    R.drawable.ic_cast_inactive
                )
            }
            1 -> {
                val config: DiscoveryManagerConfig = fragment.discoveryManagerConfig
                // Passes action 0 as the callback, which sets the cast icon to its inactive
                // drawable.
                config.disConnectDevice(ListAudioActions(fragment, 0))
            }
            2 -> {
                fragment.safeNav(R.id.listAudioFragment, R.id.action_listAudioFragment_to_castConnectFragment)
            }
            3 -> {
                val navController: NavController? = fragment.navController
                val destination: NavDestination? = navController?.currentDestination
                // Navigation to the purchase screen happens only while the current destination is
                // this list screen; a null controller, a null destination or any other screen
                // skips it.
                if (navController == null || destination == null || destination.id != R.id.listAudioFragment) i = 0 else i = 1
                if (i != 0) {
                    fragment.navController?.navigate(R.id.action_listAudioFragment_to_iapFragment, null)
                }
            }
            4 -> {
                // The flag is cleared before choosing between going back and showing the purchase
                // dialog.
                AdState.isAdShowing = false
                if (InterstitialAdManager.interstitialAd != null || Constants.isShowAdsBefore || AdState.isPremium) {
                    NavHostFragment.findNavController(fragment).popBackStack()
                } else {
                    // Callback 3 pops the back stack whatever Boolean the dialog returns.
                    val callback = ListAudioCallback(fragment, 3)
                    val dialog = IapDialog()
                    dialog.resultCallback = callback
                    dialog.showWatchAds = false
                    val activity: FragmentActivity? = fragment.activity
                    if (activity != null) {
                        val manager: FragmentManager? = activity.supportFragmentManager
                        if (manager != null) {
                            dialog.show(manager, "purchaseDialogFragment")
                        }
                    }
                }
            }
            5 -> {
                fragment.showAds(ListAudioActions(fragment, 4))
            }
            6 -> {
                // Same as action 4 apart from logging the back click and using callback 4, which
                // also pops the back stack.
                FirebaseInstance.logEvent("CastAudio_Back_Click")
                AdState.isAdShowing = false
                if (InterstitialAdManager.interstitialAd != null || Constants.isShowAdsBefore || AdState.isPremium) {
                    NavHostFragment.findNavController(fragment).popBackStack()
                } else {
                    val callback = ListAudioCallback(fragment, 4)
                    val dialog = IapDialog()
                    dialog.resultCallback = callback
                    dialog.showWatchAds = false
                    val activity: FragmentActivity? = fragment.activity
                    if (activity != null) {
                        val manager: FragmentManager? = activity.supportFragmentManager
                        if (manager != null) {
                            dialog.show(manager, "purchaseDialogFragment")
                        }
                    }
                }
            }
            7 -> {
                fragment.showAds(ListAudioActions(fragment, 6))
            }
            else -> {
                FirebaseInstance.logEvent("CastAudio_Connect_Click")
                val config: DiscoveryManagerConfig = fragment.discoveryManagerConfig
                if (config.isDeviceConnected) {
                    // context is null when the fragment is not attached, and in that case no
                    // disconnect dialog is shown.
                    fragment.context?.let {
                        it.showDialogDisconnect(ListAudioActions(fragment, 1), ValueSupplier.CANCEL_ACTION)
                    }
                } else {
                    fragment.showAds(ListAudioActions(fragment, 2))
                }
            }
        }
    }
}
