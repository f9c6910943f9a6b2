package com.lorvario.screenmirror.util

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.AdState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStandIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The purchase flow against the billing stand-in: unpaid unless the test itself arms a purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IapCommonTest {

    private lateinit var activity: FragmentActivity
    private lateinit var prefUtil: PrefUtil

    @Before
    fun setUp() {
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        Constants.isRestart = false
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val preferences = activity.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE)
        prefUtil = PrefUtil(preferences, preferences.edit())
        var connected = false
        IapCommon.startConnect(prefUtil, activity) { connected = true }
        settle { connected }
        assertTrue(connected)
    }

    @After
    fun tearDown() {
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
    }

    @Test
    fun buyingWithoutATestPurchaseLeavesPremiumOff() {
        IapCommon.queryPurchaseAsync(activity, Constants.ID_LIFE_TIME, "", BillingClient.ProductType.INAPP)
        settle { false }

        assertFalse(AdState.isPremium)
        assertFalse(prefUtil.isPremium)
    }

    @Test
    fun aPurchaseTheTestArmedStoresPremium() {
        BillingClientStandIn.completeNextPurchaseForTest(Constants.ID_YEARLY)

        IapCommon.queryPurchaseAsync(activity, Constants.ID_YEARLY, "", BillingClient.ProductType.SUBS)
        settle { AdState.isPremium }

        assertTrue(AdState.isPremium)
        assertTrue(prefUtil.isPremium)
    }

    /** Runs the main looper (the acknowledgement comes back from an IO thread) until [done]. */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
