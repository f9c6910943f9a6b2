package com.lorvario.screenmirror.ui.mirror

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigKeys
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class MirrorServiceTest {

    private class Reply(val code: Int, val location: String?, val body: ByteArray)

    private fun get(port: Int, path: String): Reply {
        val connection = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 2000
        connection.readTimeout = 5000
        try {
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            return Reply(code, connection.getHeaderField("Location"), stream?.use { it.readBytes() } ?: ByteArray(0))
        } finally {
            connection.disconnect()
        }
    }

    /** Retries [path] while the main looper runs, until [done] holds or 20 s pass. */
    private fun await(port: Int, path: String, done: (Reply) -> Boolean): Reply {
        val end = System.currentTimeMillis() + 20_000
        var last: Reply? = null
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            last = try { get(port, path) } catch (e: java.io.IOException) { null }
            if (last != null && done(last)) return last
            Thread.sleep(100)
        }
        throw AssertionError("no answer for $path: ${last?.code}")
    }

    @Test
    fun servesThePinPageRefusesAWrongPinAndAFrameAfterTheRightOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val port = ServerSocket(0).use { it.localPort }
        runBlocking {
            SettingsStore(app.settingsDataStore).setValue(ConfigKeys.SERVER_PORT, port)
            SettingsStore(app.settingsDataStore).setValue(ConfigKeys.PIN_CODE, "4321")
        }
        val consent = Intent(app, MirrorService::class.java).setAction("START")
            .putExtra("resultCode", Activity.RESULT_OK).putExtra("data", Intent())
        val service = Robolectric.buildService(MirrorService::class.java, consent).create().startCommand(0, 1)

        val pinPage = await(port, "/pinrequest") { it.code == 200 }
        assertTrue(String(pinPage.body).contains("name=\"pin\""))
        val index = get(port, "/")
        assertEquals(302, index.code)
        assertEquals("pinrequest", index.location)
        assertTrue(String(get(port, "/pinrequest?pin=0000").body).contains("Wrong PIN"))
        assertEquals(302, get(port, "/frame.jpg").code)

        assertTrue(String(get(port, "/pinrequest?pin=4321").body).contains("stream.mjpeg"))
        val frame = await(port, "/frame.jpg") { it.code == 200 }
        assertEquals(0xFF, frame.body[0].toInt() and 0xFF)
        assertEquals(0xD8, frame.body[1].toInt() and 0xFF)
        assertTrue(MirrorService.uiState.value.isMirroring)
        // The index page's stream: multipart JPEG parts.
        val stream = URL("http://127.0.0.1:$port/stream.mjpeg").openConnection() as HttpURLConnection
        stream.readTimeout = 5000
        assertTrue(stream.contentType.startsWith("multipart/x-mixed-replace"))
        stream.inputStream.use { input ->
            val head = StringBuilder()
            while (!head.endsWith("\r\n\r\n")) head.append(input.read().toChar())
            assertTrue(head.contains("Content-Type: image/jpeg"))
            assertEquals(0xFF, input.read())
            assertEquals(0xD8, input.read())
        }
        stream.disconnect()

        service.destroy()
        assertFalse(MirrorService.uiState.value.isMirroring)
    }
}
