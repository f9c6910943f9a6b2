package com.lorvario.screenmirror.ui.mirror

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.AdState
import com.bumptech.glide.Glide
import com.lorvario.screenmirror.util.PrefUtil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeviceSmartViewFragmentTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // A premium user: Start goes straight to the system screens, without the purchase dialog.
        AdState.isPremium = true
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).checkActivities(true)
    }

    @After
    fun tearDown() {
        AdState.isPremium = false
    }

    private fun resolvable(action: String) {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = action }
        }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(action), info)
    }

    private fun pressStart() {
        val prefs = activity.getSharedPreferences("test", Context.MODE_PRIVATE)
        val fragment = DeviceSmartViewFragment(PrefUtil(prefs, prefs.edit()))
        fragment.glide = Glide.with(activity) // the DI's field injection
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.binding.tvStart.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startOpensTheFirstSystemScreenThatResolves() {
        resolvable("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
        resolvable("android.settings.CAST_SETTINGS")
        pressStart()
        assertEquals("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun startToastsWhenNoSystemScreenResolves() {
        pressStart()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(lorvario.miracast.screenmirroring.casttotv.R.string.not_support_device), ShadowToast.getTextOfLatestToast())
    }
}
