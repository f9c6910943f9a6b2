/*
 * Runs one of several screen mirroring click behaviours, picked by an integer type, combining
 * analytics logging, premium checks, purchase dialogs and navigation on the given fragment. Each
 * purchase dialog receives a ScreenMirroringIapCallback whose type records which branch opened it,
 * so the callback decides what happens after the dialog closes. The choice depends on shared
 * global state: AdState.isPremium, Constants.isVerA, Constants.countIap and
 * Constants.isShowAdsBefore. Type 3 and any unlisted value wrap types 2 and 5 in
 * fragment.showAdThen, so those back paths run only after the fragment's ad step.
 */
package app.mirror.ui

import app.ads.AdState
import app.ads.InterstitialAdManager
import app.iap.IapDialog
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.mirror.ScreenMirroringFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.FirebaseInstance
import androidx.navigation.fragment.findNavController

/**
 * Holds nothing beyond the fragment and type, so one instance can be invoked repeatedly; each call
 * rereads the global flags.
 */
class ScreenMirroringClickAction(val fragment: ScreenMirroringFragment, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                FirebaseInstance.logEvent("ScreenMirroring_Web_Click")
                // Premium users go straight to destination 1 with no dialog and no counting.
                if (AdState.isPremium) {
                    fragment.handleDestination(1)
                } else {
                    // In this variant every non-premium tap shows the dialog with callback type 0,
                    // which only shows a toast, so countIap is not advanced on this path.
                    if (Constants.isVerA) {
                        IapDialog().apply {
                            resultCallback =
                                ScreenMirroringIapCallback(fragment, 0)
                            showWatchAds = false
                            // With no attached activity the dialog is built but not shown.
                            fragment.activity?.supportFragmentManager?.let {
                                show(
                                    it,
                                    "purchaseDialogFragment"
                                )
                            }
                        }
                    } else {
                        // countIap picks the dialog: 1 uses callback 1, 2 offers watch ads with
                        // callback 2, and any other value uses callback 3. For example, at 1,
                        // closing the dialog makes countIap 2, so the next tap gets the watch-ads
                        // dialog.
                        if (Constants.countIap == 1) {
                            // Clearing this flag lets the back handlers below show their purchase
                            // dialog again, since they require it to be false.
                            Constants.isShowAdsBefore = false
                            IapDialog().apply {
                                resultCallback =
                                    ScreenMirroringIapCallback(fragment, 1)
                                showWatchAds = false
                                fragment.activity?.supportFragmentManager?.let {
                                    show(
                                        it,
                                        "purchaseDialogFragment"
                                    )
                                }
                            }
                        } else if (Constants.countIap == 2) {
                            IapDialog().apply {
                                resultCallback =
                                    ScreenMirroringIapCallback(fragment, 2)
                                showWatchAds = true
                                fragment.activity?.supportFragmentManager?.let {
                                    show(
                                        it,
                                        "purchaseDialogFragment"
                                    )
                                }
                            }
                        } else {
                            Constants.isShowAdsBefore = false
                            IapDialog().apply {
                                resultCallback =
                                    ScreenMirroringIapCallback(fragment, 3)
                                showWatchAds = false
                                fragment.activity?.supportFragmentManager?.let {
                                    show(
                                        it,
                                        "purchaseDialogFragment"
                                    )
                                }
                            }
                        }
                    }
                }

            }

            1 -> {
                FirebaseInstance.logEvent("ScreenMirroring_TV_Click")
                // The TV path has no premium check and no dialog.
                fragment.handleDestination(0)
            }

            2 -> {
                FirebaseInstance.logEvent("ScreenMirroring_Back_Click")
                // The dialog shows only when no interstitial is loaded, none was shown before and
                // the user is not premium; otherwise fragment.findNavController().popBackStack() runs at once.
                if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
                    IapDialog().apply {
                        resultCallback = ScreenMirroringIapCallback(fragment, 4)
                        showWatchAds = false
                        fragment.activity?.supportFragmentManager?.let {
                            show(
                                it,
                                "purchaseDialogFragment"
                            )
                        }
                    }
                } else {
                    fragment.findNavController().popBackStack()
                }
            }

            3 -> {
                // A fresh type 2 action is handed over, so the back logic runs after the
                // fragment's ad step.
                fragment.showAdThen(ScreenMirroringClickAction(fragment, 2))
            }

            4 -> {
                fragment.safeNav(
                    R.id.screenMirroringFragment,
                    R.id.action_screenMirroringFragment_to_tutorialScreenMirrorFragment
                )
            }

            5 -> {
                // Same condition as type 2, but callback type 5 lands in that callback's else
                // branch, which pops the back stack just as type 4 does.
                if (InterstitialAdManager.interstitialAd == null && !Constants.isShowAdsBefore && !AdState.isPremium) {
                    IapDialog().apply {
                        resultCallback = ScreenMirroringIapCallback(fragment, 5)
                        showWatchAds = false
                        fragment.activity?.supportFragmentManager?.let {
                            show(
                                it,
                                "purchaseDialogFragment"
                            )
                        }
                    }
                } else {
                    fragment.findNavController().popBackStack()
                }
            }

            else -> {
                fragment.showAdThen(ScreenMirroringClickAction(fragment, 5))
            }
        }
    }
}
