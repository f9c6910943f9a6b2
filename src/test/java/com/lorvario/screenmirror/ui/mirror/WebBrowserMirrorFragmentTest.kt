/*
 * Runs web-browser mirroring end to end against a real HTTP server on loopback. The test writes
 * the port and PIN into the app's SettingsStore, opens the screen through its purchase dialog,
 * fakes the screen-capture consent result, then builds MirrorService by hand from the start intent
 * the app recorded. It then checks that the server answers the PIN flow and that the stream starts
 * with a JPEG, and that the screen's button text follows the service state. get gives the raw
 * reply without following redirects; await keeps the main looper running while the server works in
 * the background.
 */
package com.lorvario.screenmirror.ui.mirror

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.config.ConfigKeys
import com.lorvario.screenmirror.AppStart
import dagger.hilt.internal.GeneratedComponentManager
import di.SingletonComponent
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.runBlocking
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsStore

/**
 * Web-browser mirroring from the main screen's Web tile: Start with consent brings MirrorService up, a browser on
 * loopback gets the PIN page, is refused the stream without the PIN and gets JPEG frames with the PIN the screen shows; the notification offers Stop; Stop ends it.
 */
@RunWith(RobolectricTestRunner::class)
class WebBrowserMirrorFragmentTest {

    @After
    fun tearDown() = MirrorStart.reset()

    /**
     * The status code, the Location header (null if absent) and the body text of one HTTP reply.
     */
    private class Reply(val code: Int, val location: String?, val body: String)

    private fun get(port: Int, path: String): Reply {
        val connection = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
        // Redirects are not followed, so the redirect to the PIN page can be checked through its
        // Location header.
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 2000
        connection.readTimeout = 5000
        try {
            val code = connection.responseCode
            // For codes of 400 and above the body is read from errorStream, because inputStream
            // throws on those codes.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            // A reply with no stream gives an empty body.
            return Reply(code, connection.getHeaderField("Location"), stream?.use { String(it.readBytes()) } ?: "")
        } finally {
            connection.disconnect()
        }
    }

    /** Runs the main looper until [done] holds, for at most 20 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // Posted UI updates run only when the main looper is idled; the sleep gives the server
            // threads time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // Fails the test if the condition still does not hold when the 20 s deadline has passed.
        assertTrue(done())
    }

    @Test
    fun startWithConsentServesTheScreenBehindThePinAndStopEndsIt() {
        val activity = AppStart.startOnMainScreen()
        // The app's settings point the server at a free port on this machine.
        val port = ServerSocket(0).use { it.localPort }
        // The SettingsStore is reached through the app's generated Hilt singleton component.
        val settings = ((activity.application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent)
            .settingsStore.get() as SettingsStore
        // runBlocking ensures both values are written before the Web tile is tapped.
        runBlocking {
            settings.setValue(ConfigKeys.SERVER_PORT, port)
            settings.setValue(ConfigKeys.PIN_CODE, "4321")
        }
        MirrorStart.home(activity).binding.viewWeb.performClick()
        AppStart.idle()
        MirrorStart.closePurchaseDialog(activity)
        val screen = AppStart.currentScreen(activity) as WebBrowserMirrorFragment

        screen.binding.tvStart.performClick()
        // Start asks for screen-capture consent through an activity for result; sending RESULT_OK
        // back grants that consent.
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        val start = shadowOf(activity.application).nextStartedService
        assertEquals(MirrorService::class.java.name, start.component?.className)
        // Robolectric only records the service start, so the service is created and started by
        // hand with the same intent.
        val service = Robolectric.buildService(MirrorService::class.java, start).create().startCommand(0, 1)

        // Connections are refused until the server has bound its port; runCatching turns those
        // failures into false.
        await { runCatching { get(port, "/pinrequest").code == 200 }.getOrDefault(false) }
        // Without the PIN, the stream redirects to the PIN page.
        assertEquals("pinrequest", get(port, "/stream.mjpeg").location)
        assertTrue(get(port, "/pinrequest?pin=0000").body.contains("Wrong PIN"))
        // The screen shows the stored PIN, and that PIN opens the stream.
        await { screen.binding.tvStart.text == activity.getString(R.string.stop_mirroring) }
        // Takes the first run of digits from the PIN text.
        val pin = Regex("\\d+").find(screen.binding.tvPin.text)!!.value
        assertEquals("4321", pin)
        assertTrue(get(port, "/pinrequest?pin=$pin").body.contains("stream.mjpeg"))
        val stream = URL("http://127.0.0.1:$port/stream.mjpeg").openConnection() as HttpURLConnection
        stream.readTimeout = 5000
        stream.inputStream.use { input ->
            val head = StringBuilder()
            // Reads one byte at a time up to the blank line that ends the first part's headers.
            while (!head.endsWith("\r\n\r\n")) head.append(input.read().toChar())
            assertTrue(head.contains("Content-Type: image/jpeg"))
            // The bytes 0xFF, 0xD8 open every JPEG image (its start-of-image marker).
            assertEquals(0xFF, input.read())
            assertEquals(0xD8, input.read())
        }
        stream.disconnect()
        // The URL is checked only when the service reports an address to show.
        if (MirrorService.uiState.value.devices.isNotEmpty()) assertTrue(screen.binding.tvUrl.text.endsWith(":$port"))
        // The notification tells of the streaming and offers Stop.
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals(activity.getString(R.string.notification_stop), notification.actions.single().title)

        // A second tap on Start stops mirroring, which stops the service.
        screen.binding.tvStart.performClick()
        assertEquals(MirrorService::class.java.name, shadowOf(activity.application).nextStoppedService.component?.className)
        // Destroying the service runs its shutdown; the screen's button should then read Start
        // again.
        service.destroy()
        await { screen.binding.tvStart.text == activity.getString(R.string.start) }
    }
}
