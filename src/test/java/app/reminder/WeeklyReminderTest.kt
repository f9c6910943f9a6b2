package app.reminder

import android.app.NotificationManager
import android.content.Context
import app.ads.AdState
import com.android.billingclient.api.BillingClientStandIn
import com.evernote.android.job.Job
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.ui.iap.PremiumFragment
import com.lorvario.screenmirror.ui.main.MainFragment
import com.lorvario.screenmirror.util.Constants
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Buying the weekly plan schedules the trial reminder six days on; run, it posts its notification. */
@RunWith(RobolectricTestRunner::class)
class WeeklyReminderTest {

    @After
    fun tearDown() {
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        JobManager.instance().cancelAll()
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun weeklyPurchaseSchedulesTheReminderThatPostsItsNotification() {
        BillingClientStandIn.completeNextPurchaseForTest(Constants.ID_WEEK)
        val activity = AppStart.startOnMainScreen()
        val main = AppStart.currentScreen(activity) as MainFragment
        main.binding.ivPremium.performClick()
        AppStart.idle(2)
        main.childFragmentManager.fragments.filterIsInstance<PremiumFragment>().first().binding.viewWeekly.performClick()
        AppStart.idle()

        val request = JobManager.instance().getAllJobRequestsForTag(ReminderJobCreator.TAG).single()
        assertEquals(518400000L, request.startMs)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(Job.Result.SUCCESS, JobProxy.Common(app, JobCat("test"), request.jobId).executeJobRequest(request, null))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals(app.getString(R.string.week_trial_is_about_to_expire), shadowOf(posted).contentTitle.toString())
    }
}
