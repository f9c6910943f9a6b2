/*
 * Dispatches on actionId to one of the preview screen's actions and is itself a no-argument
 * function, so instances are passed as callbacks to dialogs, permission checks and disconnect
 * calls. Many branches build a handler with another id to chain steps: 2 and 4 run 1 and 3 through
 * ConfigKeys.withPermission, 9 leads to 8 and then 7, and 14 and 18 hand a pair of ids to
 * CastPreviewNavHelper.confirmThen. State is shared through the fragment (selectedMedia,
 * currentIndex, mediaList) and through the globals AdState and InterstitialAdManager. Ids 0 and
 * 15, and any unmatched id such as 19, navigate to the purchase screen.
 */
package quanovel.handlers

import android.widget.Toast
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.cast.ui.FragmentCastImagePreviewBinding
import app.iap.IapDialog
import app.lazy.ValueSupplier
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.showDialogDisconnect
import com.lorvario.screenmirror.util.showDialogIap
import config.ConfigKeys
import helpers.CastPreviewNavHelper
import androidx.navigation.fragment.NavHostFragment

class PreviewActionHandler(
    private val fragment: CastImagePreviewFragment,
    private val actionId: Int
) : () -> Unit {

    override fun invoke() {
        handle()
    }

    fun handle() {
        when (actionId) {
            0 -> {
                fragment.safeNav(R.id.castImagePreviewFragment, R.id.action_castImagePreviewFragment_to_iapFragment)
            }
            1 -> {
                AdState.isAdShowing = false
                // The purchase dialog replaces leaving only when no interstitial ad is loaded, ads
                // were not shown before and the user is not premium; otherwise the handler
                // navigates up at once.
                if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
                    val purchaseDialogFragment = IapDialog()
                    purchaseDialogFragment.resultCallback = { NavHostFragment.findNavController(fragment).navigateUp() }
                    purchaseDialogFragment.showWatchAds = false
                    // With no activity the dialog is not shown, and because navigating up is left
                    // to resultCallback, the screen then stays open.
                    fragment.activity?.supportFragmentManager?.let { fm ->
                        purchaseDialogFragment.show(fm, "purchaseDialogFragment")
                    }
                } else {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
            2 -> {
                ConfigKeys.withPermission(fragment, PreviewActionHandler(fragment, 1))
            }
            3 -> {
                // Same as id 1, apart from logging a back-click event first.
                FirebaseInstance.logEvent("MirroringPhoto_Back_Click")
                AdState.isAdShowing = false
                if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
                    val purchaseDialogFragment = IapDialog()
                    purchaseDialogFragment.resultCallback = { NavHostFragment.findNavController(fragment).navigateUp() }
                    purchaseDialogFragment.showWatchAds = false
                    fragment.activity?.supportFragmentManager?.let { fm ->
                        purchaseDialogFragment.show(fm, "purchaseDialogFragment")
                    }
                } else {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
            4 -> {
                ConfigKeys.withPermission(fragment, PreviewActionHandler(fragment, 3))
            }
            5 -> {
                CastPreviewNavHelper.refreshLayout(fragment)
            }
            6 -> {
                val totalItems = fragment.mediaList.size
                val currentIndex = fragment.currentIndex
                
                // Only an index from 1 to totalItems - 1 passes; with 5 items, a currentIndex of 0
                // or 5 returns without selecting anything.
                if (currentIndex < 0 || currentIndex >= totalItems || currentIndex <= 0) return
                // Only non-premium users get the current item recorded in selectedMedia and have a
                // limit applied; premium users go straight to selectItem.
                if (!AdState.isPremium) {
                    fragment.selectedMedia.add(fragment.mediaList[currentIndex])
                    // With three items already recorded, the next add makes the size 4, so
                    // selection is locked and the purchase dialog is offered with handlers 18 and
                    // 19.
                    if (fragment.selectedMedia.size < 4) {
                        CastPreviewNavHelper.selectItem(fragment)
                    } else {
                        // Reached limit, show IAP dialog
                        CastPreviewNavHelper.lockSelection(fragment)
                        fragment.context?.let { ctx ->
                            ctx.showDialogIap(
                                PreviewActionHandler(fragment, 18),
                                PreviewActionHandler(fragment, 19)
                            )
                        }
                    }
                } else {
                    CastPreviewNavHelper.selectItem(fragment)
                }
            }
            7 -> {
                (fragment.binding as FragmentCastImagePreviewBinding).ivCast.isSelected = false
            }
            8 -> {
                // After the disconnect, handler 7 clears the cast icon's selected state.
                fragment.discoveryManagerConfig.disConnectDevice(PreviewActionHandler(fragment, 7))
            }
            9 -> {
                // While a device is connected, the cast button offers to disconnect through
                // handler 8; otherwise it opens the connect screen.
                if (fragment.discoveryManagerConfig.isDeviceConnected) {
                    fragment.context?.let { context ->
                        context.showDialogDisconnect(PreviewActionHandler(fragment, 8), ValueSupplier.CANCEL_ACTION)
                    }
                } else {
                    fragment.safeNav(R.id.castImagePreviewFragment, R.id.action_castImagePreviewFragment_to_castConnectFragment)
                }
            }
            10 -> {
                // Navigate only while the preview is the current destination
                var check = true
                val navController = fragment.navController
                val currentDestination = navController?.currentDestination
                // check becomes false only when a navController exists and its current destination
                // is this preview, so the navigate call is issued only from that destination.
                if (navController != null && currentDestination != null && currentDestination.id == R.id.castImagePreviewFragment) {
                    check = false
                }
                if (!check) fragment.navController?.navigate(R.id.action_castImagePreviewFragment_to_iapFragment, null)
            }
            11 -> {
                Toast.makeText(fragment.context, "disconnect", Toast.LENGTH_SHORT).show()
            }
            12 -> {
                fragment.selectedMedia.clear()
                CastPreviewNavHelper.updateUI(fragment)
            }
            13 -> {
                fragment.selectedMedia.clear()
                CastPreviewNavHelper.updateUI(fragment)
            }
            14 -> {
                // Both outcomes of the confirmation clear selectedMedia and update the UI.
                CastPreviewNavHelper.confirmThen(fragment, PreviewActionHandler(fragment, 12), PreviewActionHandler(fragment, 13))
            }
            15 -> {
                fragment.safeNav(R.id.castImagePreviewFragment, R.id.action_castImagePreviewFragment_to_iapFragment)
            }
            16 -> {
                fragment.selectedMedia.clear()
                CastPreviewNavHelper.selectItem(fragment)
            }
            17 -> {
                fragment.selectedMedia.clear()
                CastPreviewNavHelper.updateUI(fragment)
            }
            18 -> {
                // The two outcomes differ only in their follow-up: 16 clears and calls selectItem,
                // while 17 clears and updates the UI.
                CastPreviewNavHelper.confirmThen(fragment, PreviewActionHandler(fragment, 16), PreviewActionHandler(fragment, 17))
            }
            else -> fragment.safeNav(R.id.castImagePreviewFragment, R.id.action_castImagePreviewFragment_to_iapFragment)
        }
    }
}
