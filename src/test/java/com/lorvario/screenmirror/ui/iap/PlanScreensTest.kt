package com.lorvario.screenmirror.ui.iap

import app.ads.AdState
import com.android.billingclient.api.BillingClientStandIn
import android.app.NotificationManager
import android.content.Context
import com.evernote.android.job.Job
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.ui.main.MainFragment
import com.lorvario.screenmirror.util.Constants
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The plan screens reached from the main screen: the second paywall and the Premium tab buy the plan picked; the weekly plan's reminder posts its notification. */
@RunWith(RobolectricTestRunner::class)
class PlanScreensTest {

    @After
    fun tearDown() {
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        JobManager.instance().cancelAllForTag("ReminderNotifier")
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun theSecondPaywallBuysTheLifetimePlanPickedAndRestartsTheApp() {
        Constants.isRestart = true // as at a fresh start: a purchase dialog elsewhere clears it
        val activity = AppStart.startOnMainScreen()
        val main = AppStart.currentScreen(activity) as MainFragment
        (main.childFragmentManager.findFragmentByTag("f0") as HomeFragment).binding.lvUnlock.performClick()
        AppStart.idle()
        val paywall = AppStart.currentScreen(activity) as Iap2Fragment
        assertEquals(R.id.iap2Fragment, activity.navController?.currentDestination?.id)

        paywall.binding.lifetimeIcon.performClick()
        BillingClientStandIn.completeNextPurchaseForTest(Constants.ID_LIFE_TIME)
        paywall.binding.buyLabel.performClick()
        idleUntilPremium()

        assertTrue(AdState.isPremium)
        assertTrue(main.prefUtil.isPremium)
        // Bought outside the purchase dialog: the app starts over as premium.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePremiumTabsWeeklyRowBuysAtOnceAndSchedulesTheReminder() {
        val activity = AppStart.startOnMainScreen()
        val main = AppStart.currentScreen(activity) as MainFragment
        main.binding.ivPremium.performClick()
        AppStart.idle()
        val page = main.childFragmentManager.findFragmentByTag("f2") as PremiumFragment

        BillingClientStandIn.completeNextPurchaseForTest(Constants.ID_WEEK)
        page.binding.viewWeekly.performClick()
        idleUntilPremium()

        assertTrue(main.prefUtil.isPremium)
        assertTrue(main.prefUtil.timeStartWeek > 0)
        val request = JobManager.instance().getAllJobRequestsForTag("ReminderNotifier").single()
        assertEquals(518400000L, request.startMs)

        // Six days on, the reminder job posts its notification.
        val app = activity.application
        assertEquals(Job.Result.SUCCESS, JobProxy.Common(app, JobCat("test"), request.jobId).executeJobRequest(request, null))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals(app.getString(R.string.week_trial_is_about_to_expire), shadowOf(posted).contentTitle.toString())
    }

    /** The acknowledgement comes back through an IO thread: the clock moves until it has landed. */
    private fun idleUntilPremium() = repeat(100) { if (!AdState.isPremium) { AppStart.idle(2); Thread.sleep(20) } }
}
