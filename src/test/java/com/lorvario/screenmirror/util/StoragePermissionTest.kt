/*
 * Tests StoragePermission in a bare FragmentActivity on API 35: setUp attaches a Host fragment and
 * gives each test a PrefUtil over the THEME_PREFERENCES file, where the request count is kept. One
 * test grants the permissions first and checks that the stored action runs once; the other makes
 * three requests without a grant and checks the intent each one starts.
 */
package com.lorvario.screenmirror.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The storage step of the home tiles: the stored action runs on a grant; from the 3rd request on, app settings open. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StoragePermissionTest {

    /** A screen that holds the helper from its construction, as the home screen does. */
    class Host : Fragment() {
        val permission = StoragePermission(this)
    }

    private fun setUp(): Triple<FragmentActivity, StoragePermission, PrefUtil> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // commitNow attaches the host synchronously, so it is in the activity before any request.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val permission = host.permission
        val preferences = activity.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE)
        return Triple(activity, permission, PrefUtil(preferences, preferences.edit()))
    }

    @Test
    fun aGrantRunsTheStoredAction() {
        val (activity, permission, prefUtil) = setUp()
        // With the permissions granted in advance, the request ends in a grant.
        shadowOf(activity.application).grantPermissions(*permission.requiredPermissionStorageTiramisu)
        var ran = 0
        permission.setAction { ran++ }

        permission.requiredPermissionStorageAboveTiramisu(prefUtil, activity)
        // Idling runs the posted result before the counts are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, ran)
        assertEquals(1, prefUtil.countRequestPermission)
    }

    @Test
    fun theThirdRequestOpensTheAppSettings() {
        val (activity, permission, prefUtil) = setUp()
        permission.setAction { }

        // The first two requests ask the system.
        repeat(2) { permission.requiredPermissionStorageBelowTiramisu(prefUtil, activity) }
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)
        // Drains the other started intents, so the next read sees only what the third request
        // starts.
        while (shadowOf(activity).nextStartedActivity != null) { }

        permission.requiredPermissionStorageBelowTiramisu(prefUtil, activity)
        val settings: Intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
        // The count rises on each of the three calls.
        assertEquals(3, prefUtil.countRequestPermission)
    }
}
