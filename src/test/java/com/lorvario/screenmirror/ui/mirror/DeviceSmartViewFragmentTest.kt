/*
 * Checks the Smart View start: after a free user closes the purchase dialog, Start opens the first
 * system screen that resolves, or shows a toast when none does. pressStart walks from the main
 * screen through the mirroring hub and the Smart TV choice, and registers only the given intent
 * actions with the package manager. With checkActivities on, Robolectric refuses to start intents
 * that have no resolver, so which actions resolve decides what Start can open.
 */
package com.lorvario.screenmirror.ui.mirror

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.ui.activity.MainActivity
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Smart View from the hub's Smart TV choice: Start, past a free user's purchase dialog, opens the first system screen that resolves. */
@RunWith(RobolectricTestRunner::class)
class DeviceSmartViewFragmentTest {

    @After
    fun tearDown() = MirrorStart.reset()

    /** Hub, Smart TV, Start and the purchase dialog's close, with only [resolvable] actions having a system screen. */
    private fun pressStart(vararg resolvable: String): MainActivity {
        val activity = AppStart.startOnMainScreen()
        shadowOf(activity.application).checkActivities(true)
        for (action in resolvable) {
            // The action doubles as the activity name, so each registered action resolves to its
            // own system screen.
            val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = action } }
            shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(action), info)
        }
        MirrorStart.openHub(activity).binding.clDeivce.performClick()
        AppStart.idle()
        (AppStart.currentScreen(activity) as DeviceSmartViewFragment).binding.tvStart.performClick()
        AppStart.idle()
        // Closing the dialog without buying lets the start go on for a free user.
        MirrorStart.closePurchaseDialog(activity)
        return activity
    }

    @Test
    fun startOpensTheFirstSystemScreenThatResolves() {
        // Both actions resolve, so only their order decides which one Start opens: the first.
        val activity = pressStart("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG", "android.settings.CAST_SETTINGS")
        assertEquals("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun startToastsWhenNoSystemScreenResolves() {
        val activity = pressStart()
        // With no resolvable action, nothing starts and the not-supported toast is the only
        // outcome.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.not_support_device), ShadowToast.getTextOfLatestToast())
    }
}
