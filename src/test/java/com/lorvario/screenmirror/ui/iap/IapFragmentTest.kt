package com.lorvario.screenmirror.ui.iap

import app.ads.AdState
import com.android.billingclient.api.BillingClientStandIn
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.util.Constants
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** The paywall a new user meets after the splash: Continue asks billing, which answers unpaid unless the test bought. */
@RunWith(RobolectricTestRunner::class)
class IapFragmentTest {

    @After
    fun tearDown() {
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun thePaywallShowsBillingsPricesAndContinueLeavesAnUnpaidUserOnIt() {
        // As in a new process, no price is known before billing answers.
        Constants.PRICE_YEARLY = ""
        Constants.PRICE_MONTHLY = ""
        Constants.PRICE_LIFE_TIME = ""
        val activity = AppStart.start()
        val paywall = AppStart.currentScreen(activity) as IapFragment
        // The prices billing answers, in the price views and the legal text.
        assertEquals("$29.99", paywall.binding.tvPriceYearly.text.toString())
        assertTrue(paywall.binding.tvIapInfo.text.contains("Yearly subscription for $29.99/year"))

        paywall.binding.rlMonthly.performClick()
        paywall.binding.tvContinue.performClick()
        AppStart.idle()

        assertFalse(AdState.isPremium)
        assertFalse(paywall.prefUtil.isPremium)
        assertEquals(R.id.iapFragment, activity.navController?.currentDestination?.id)
    }
}
