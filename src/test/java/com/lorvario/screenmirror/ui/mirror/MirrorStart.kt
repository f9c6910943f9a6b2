package com.lorvario.screenmirror.ui.mirror

import app.ads.AdState
import app.iap.IapDialog
import com.android.billingclient.api.BillingClientStandIn
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.util.Constants
import org.robolectric.shadows.ShadowChoreographer

/** Test support: a free user's way from the main screen to the mirroring screens, through their purchase dialogs. */
internal object MirrorStart {

    /** The Home tab of the main screen. */
    fun home(activity: MainActivity): HomeFragment =
        AppStart.currentScreen(activity).childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

    /** Closes the purchase dialog a free user's tap opened, as the user does with its close button. */
    fun closePurchaseDialog(activity: MainActivity) {
        (activity.supportFragmentManager.findFragmentByTag("purchaseDialogFragment") as IapDialog).binding.closeButton.performClick()
        AppStart.idle()
    }

    /** The main screen's Mirror tile, then the dialog's close: the mirroring hub. */
    fun openHub(activity: MainActivity): ScreenMirroringFragment {
        home(activity).binding.viewScreenMirror.performClick()
        AppStart.idle()
        closePurchaseDialog(activity)
        return AppStart.currentScreen(activity) as ScreenMirroringFragment
    }

    /** Clears what the app's gates and the tests leave in process-wide state. */
    fun reset() {
        Constants.countIap = 1
        Constants.isShowAdsBefore = false
        AdState.isAdShowing = false
        AdState.isPremium = false
        BillingClientStandIn.resetForTest()
        ShadowChoreographer.setPaused(false)
    }
}
