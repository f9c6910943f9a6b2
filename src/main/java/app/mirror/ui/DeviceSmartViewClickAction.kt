/*
 * Handles the clicks on the smart-view screen, with actionId choosing the behavior. Id 0 opens the
 * purchase screen. Id 1 either opens the cast settings directly or shows an IapDialog whose result
 * goes to a PurchaseResultHandler. Ids 2 and 4 either pop back to the mirroring screen or show a
 * dialog. Id 3 and every other id first show an ad through the fragment, then run id 2 or id 4.
 * The choice between branches depends on the shared flags and counters in AdState and Constants,
 * which the purchase handlers also change.
 */
package app.mirror.ui

import androidx.navigation.fragment.findNavController
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.mirror.DeviceSmartViewFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.iap.IapDialog

class DeviceSmartViewClickAction(
    private val fragment: DeviceSmartViewFragment,
    private val actionId: Int
) : Function0<Unit> {

    override fun invoke() {
        when (actionId) {
            0 -> {
                // The navigate call only runs while this fragment is the current destination. An
                // action id issued from another destination would make NavController throw.
                val currentDest = fragment.navController?.currentDestination
                if (currentDest != null && currentDest.id == R.id.deviceSmartViewFragment) {
                    fragment.navController?.navigate(R.id.action_deviceSmartViewFragment_to_iapFragment, null)
                }
            }
            1 -> {
                // The branches are checked in order: premium, then isVerA, then countIap equal to
                // 1, then 2, then everything else. For example, with countIap 0 the last branch
                // shows a dialog whose handler raises countIap to 1. The next tap then takes the
                // countIap == 1 branch, and the tap after that offers watch-ads.
                FirebaseInstance.logEvent("SmartTV_Start_Click")
                // Premium users get the cast settings directly and no dialog appears.
                if (AdState.isPremium) {
                    fragment.openScreenCastSettings()
                } else if (Constants.isVerA) {
                    Constants.isShowAdsBefore = false
                    val dialog = IapDialog()
                    dialog.resultCallback = PurchaseResultHandler(fragment, 0)
                    dialog.showWatchAds = false
                    fragment.activity?.supportFragmentManager?.let { dialog.show(it, "purchaseDialogFragment") }
                } else if (Constants.countIap == 1) {
                    Constants.isShowAdsBefore = false
                    val dialog = IapDialog()
                    dialog.resultCallback = PurchaseResultHandler(fragment, 1)
                    dialog.showWatchAds = false
                    fragment.activity?.supportFragmentManager?.let { dialog.show(it, "purchaseDialogFragment") }
                } else if (Constants.countIap == 2) {
                    val dialog = IapDialog()
                    dialog.resultCallback = PurchaseResultHandler(fragment, 2)
                    dialog.showWatchAds = true
                    fragment.activity?.supportFragmentManager?.let { dialog.show(it, "purchaseDialogFragment") }
                } else {
                    Constants.isShowAdsBefore = false
                    val dialog = IapDialog()
                    dialog.resultCallback = PurchaseResultHandler(fragment, 3)
                    dialog.showWatchAds = false
                    fragment.activity?.supportFragmentManager?.let { dialog.show(it, "purchaseDialogFragment") }
                }
            }
            2 -> {
                FirebaseInstance.logEvent("SmartTV_Back_Click")
                // Since isAdShowing is cleared just before the test, the pop depends only on a
                // loaded interstitial or on isShowAdsBefore. Otherwise a dialog is shown, and its
                // handler performs the same pop.
                AdState.isAdShowing = false
                if (InterstitialAdManager.interstitialAd != null || Constants.isShowAdsBefore || AdState.isAdShowing) {
                    // With inclusive set to false, the stack is popped back to
                    // screenMirroringFragment, which stays on top.
                    fragment.findNavController().popBackStack(R.id.screenMirroringFragment, false)
                } else {
                    val dialog = IapDialog()
                    dialog.resultCallback = PurchaseResultHandler(fragment, 4)
                    dialog.showWatchAds = false
                    fragment.activity?.supportFragmentManager?.let { dialog.show(it, "purchaseDialogFragment") }
                }
            }
            3 -> {
                // The back press is deferred until the fragment's ad flow finishes; a new action
                // with id 2 then runs.
                fragment.showAdThen(DeviceSmartViewClickAction(fragment, 2))
            }
            4 -> {
                AdState.isAdShowing = false
                // This is the same check as id 2, but without the analytics event, and its dialog
                // reports to handler id 5.
                if (InterstitialAdManager.interstitialAd != null || Constants.isShowAdsBefore || AdState.isAdShowing) {
                    fragment.findNavController().popBackStack(R.id.screenMirroringFragment, false)
                } else {
                    val dialog = IapDialog()
                    dialog.resultCallback = PurchaseResultHandler(fragment, 5)
                    dialog.showWatchAds = false
                    fragment.activity?.supportFragmentManager?.let { dialog.show(it, "purchaseDialogFragment") }
                }
            }
            else -> {
                // Every id not matched above ends up here and runs id 4 after the ad.
                fragment.showAdThen(DeviceSmartViewClickAction(fragment, 4))
            }
        }
    }
}
