package com.lorvario.screenmirror.ui.iap

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.AdState
import com.android.billingclient.api.BillingClientStandIn
import com.bumptech.glide.Glide
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.IapCommon
import com.lorvario.screenmirror.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The paywall's Continue buys the plan picked; the stand-in only completes it when the test armed it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IapFragmentTest {

    @After
    fun tearDown() {
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun continueBuysTheLifetimePlanPicked() {
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        Constants.isFromIap = false
        Constants.isRestart = false
        // Frames only as the clock moves: Continue's pulse animation never ends.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val preferences = activity.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE)
        val prefUtil = PrefUtil(preferences, preferences.edit())
        IapCommon.startConnect(prefUtil, activity) {}
        val fragment = IapFragment(Glide.with(activity), prefUtil)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle { false }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        fragment.binding.rlLifeTime.performClick()
        fragment.binding.tvContinue.performClick()
        settle { false }
        assertFalse(AdState.isPremium)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        BillingClientStandIn.completeNextPurchaseForTest(Constants.ID_LIFE_TIME)
        fragment.binding.tvContinue.performClick()
        settle { AdState.isPremium }
        assertTrue(AdState.isPremium)
        assertTrue(prefUtil.isPremium)
    }

    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }
}
