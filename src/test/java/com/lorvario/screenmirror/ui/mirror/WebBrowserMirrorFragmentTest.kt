package com.lorvario.screenmirror.ui.mirror

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.config.ConfigKeys
import com.bumptech.glide.Glide
import com.lorvario.screenmirror.util.PrefUtil
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsStore
import settings.settingsDataStore

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class WebBrowserMirrorFragmentTest {

    private fun idle(seconds: Long = 0) {
        if (seconds > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        else shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pinPageCode(port: Int): Int = try {
        (URL("http://127.0.0.1:$port/pinrequest").openConnection() as HttpURLConnection).run {
            connectTimeout = 1000
            responseCode.also { disconnect() }
        }
    } catch (e: java.io.IOException) {
        -1
    }

    @Test
    fun startWithConsentRunsTheServiceAndStopEndsIt() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        val port = ServerSocket(0).use { it.localPort }
        val store = SettingsStore(app.settingsDataStore)
        runBlocking { store.setValue(ConfigKeys.SERVER_PORT, port) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val prefs = activity.getSharedPreferences("test", Context.MODE_PRIVATE)
        val fragment = WebBrowserMirrorFragment(PrefUtil(prefs, prefs.edit()))
        // the DI's field injection
        fragment.settingsStore = store
        fragment.mjpegSettings = store
        fragment.glide = Glide.with(activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(1)

        fragment.binding.tvStart.performClick()
        val consentRequest = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consentRequest.intent, Activity.RESULT_OK, Intent())
        val start = shadowOf(app).nextStartedService
        assertEquals("START", start.action)
        assertEquals(MirrorService::class.java.name, start.component?.className)

        val service = Robolectric.buildService(MirrorService::class.java, start).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 20_000
        while (pinPageCode(port) != 200 && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(100)
        }
        assertEquals(200, pinPageCode(port))
        while (fragment.binding.tvStart.text != app.getString(R.string.stop_mirroring) && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
        assertEquals(app.getString(R.string.stop_mirroring), fragment.binding.tvStart.text.toString())
        if (MirrorService.uiState.value.devices.isNotEmpty()) {
            assertTrue(fragment.binding.tvUrl.text.endsWith(":$port"))
        }

        fragment.binding.tvStart.performClick()
        assertEquals(MirrorService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        service.destroy()
        idle()
        assertEquals(app.getString(R.string.start), fragment.binding.tvStart.text.toString())
    }
}
