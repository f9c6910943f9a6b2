package com.lorvario.screenmirror.ui.activity

import app.ads.AdState
import com.lorvario.screenmirror.AppStart
import com.android.billingclient.api.BillingClientStandIn
import com.lorvario.screenmirror.ui.iap.IapFragment
import com.lorvario.screenmirror.util.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import lorvario.miracast.screenmirroring.casttotv.R

/** The start as the app joins it: MainActivity, its nav host and the splash lead a new user to the paywall, one who bought premium to the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @After
    fun tearDown() {
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun newUserLandsOnThePaywall() {
        assertEquals(R.id.iapFragment, destinationAfterSplash())
    }

    @Test
    fun userWhoBoughtLifetimeLandsOnTheMainScreenNextStart() {
        // Premium is what billing answers: the paywall buys the plan this test armed, and the
        // next start's purchase query finds it.
        BillingClientStandIn.completeNextPurchaseForTest(Constants.ID_LIFE_TIME)
        val first = start()
        assertEquals(R.id.iapFragment, first.navController?.currentDestination?.id)
        val paywall = first.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            .childFragmentManager.primaryNavigationFragment as IapFragment
        paywall.binding.rlLifeTime.performClick()
        paywall.binding.tvContinue.performClick()
        // The acknowledgement comes back through an IO thread.
        repeat(100) { if (!AdState.isPremium) { idle(); Thread.sleep(20) } }
        assertTrue(AdState.isPremium)

        assertEquals(R.id.mainFragment, start().navController?.currentDestination?.id)
    }

    private fun destinationAfterSplash(): Int? = start().navController?.currentDestination?.id

    private fun start(): MainActivity = AppStart.start()

    private fun idle() = AppStart.idle()
}
