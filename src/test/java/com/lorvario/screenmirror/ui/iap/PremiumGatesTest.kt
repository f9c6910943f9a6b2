package com.lorvario.screenmirror.ui.iap

import android.view.View
import app.ads.AdState
import app.iap.IapDialog
import com.android.billingclient.api.BillingClientStandIn
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.ui.main.MainFragment
import com.lorvario.screenmirror.ui.remote.SelectDeviceFragment
import com.lorvario.screenmirror.util.Constants
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** The main screen's premium gates: an unpaid user meets the purchase dialog; a purchase made in it opens them. */
@RunWith(RobolectricTestRunner::class)
class PremiumGatesTest {

    @After
    fun tearDown() {
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        Constants.isRestart = true
        Constants.countIap = 1
        Constants.isShowAdsBefore = false
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun anUnpaidUserMeetsThePurchaseDialogAtEachGate() {
        val activity = AppStart.startOnMainScreen()
        val main = AppStart.currentScreen(activity) as MainFragment
        val home = main.childFragmentManager.findFragmentByTag("f0") as HomeFragment
        // Web mirroring, TV mirroring, YouTube, then the remote tab's TV brands.
        for (gate in listOf(home.binding.viewWeb, home.binding.viewScreenMirror, home.binding.viewYoutube)) {
            gate.performClick()
            closeDialogWithoutAnswer(activity)
        }
        main.binding.ivRemote.performClick()
        AppStart.idle()
        (main.childFragmentManager.findFragmentByTag("f1") as SelectDeviceFragment).binding.clSamsung.performClick()
        closeDialogWithoutAnswer(activity)
    }

    @Test
    fun aPurchaseInTheDialogOpensTheGatesAndHidesTheAds() {
        val activity = AppStart.startOnMainScreen()
        val main = AppStart.currentScreen(activity) as MainFragment
        assertEquals(View.VISIBLE, main.binding.flAdsBanner.visibility)
        (main.childFragmentManager.findFragmentByTag("f0") as HomeFragment).binding.viewScreenMirror.performClick()
        AppStart.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("purchaseDialogFragment") as IapDialog

        // The dialog offers the yearly plan first; billing completes it only because the test armed it.
        BillingClientStandIn.completeNextPurchaseForTest(Constants.ID_YEARLY)
        dialog.binding.buyLabel.performClick()
        idleUntilPremium()
        AppStart.idle()

        assertTrue(AdState.isPremium)
        assertTrue(dialog.prefUtil.isPremium)
        // The purchase event closed the dialog and its answer let the user on to mirroring.
        assertFalse(dialog.isAdded)
        assertEquals(R.id.screenMirroringFragment, activity.navController?.currentDestination?.id)

        activity.navController?.popBackStack()
        AppStart.idle()
        val mainAgain = AppStart.currentScreen(activity) as MainFragment
        assertEquals(View.GONE, mainAgain.binding.flAdsBanner.visibility)
        (mainAgain.childFragmentManager.findFragmentByTag("f0") as HomeFragment).binding.viewScreenMirror.performClick()
        AppStart.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("purchaseDialogFragment"))
        assertEquals(R.id.screenMirroringFragment, activity.navController?.currentDestination?.id)

        // The Web tile lets the premium user straight on to web mirroring too.
        activity.navController?.popBackStack()
        AppStart.idle()
        ((AppStart.currentScreen(activity) as MainFragment).childFragmentManager.findFragmentByTag("f0") as HomeFragment).binding.viewWeb.performClick()
        AppStart.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("purchaseDialogFragment"))
        assertEquals(R.id.webBrowserMirrorFragment, activity.navController?.currentDestination?.id)
    }

    /** The gate held: the purchase dialog is up over the main screen. Dismissed unanswered for the next gate. */
    private fun closeDialogWithoutAnswer(activity: MainActivity) {
        AppStart.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("purchaseDialogFragment") as IapDialog
        assertEquals(R.id.mainFragment, activity.navController?.currentDestination?.id)
        dialog.dismissNow()
    }

    /** The acknowledgement comes back through an IO thread: the clock moves until it has landed. */
    private fun idleUntilPremium() = repeat(100) { if (!AdState.isPremium) { AppStart.idle(2); Thread.sleep(20) } }
}
