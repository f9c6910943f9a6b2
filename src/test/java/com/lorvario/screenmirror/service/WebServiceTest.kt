/*
 * Starts WebService under Robolectric and checks over HTTP that it serves a file from external
 * storage by its URL-decoded relative path, with the right content type, byte ranges, and a 404
 * for a missing file. open retries the connection until the server binds, and tearDown destroys
 * any service a test started.
 */
package com.lorvario.screenmirror.service

import android.app.Application
import android.os.Environment
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class WebServiceTest {

    private var controller: ServiceController<WebService>? = null

    @After
    fun tearDown() {
        controller?.destroy()
    }

    @Test
    fun servesStorageFileWithTypeAndRangeAndAnswers404ForUnknownPath() {
        // Byte values cycle from 0 to 250, so a wrong range offset would show up as different
        // bytes.
        val bytes = ByteArray(1000) { (it % 251).toByte() }
        // The space in the file name checks that the %20 in the URL is decoded back to a space.
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/photo one.jpg")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)

        controller = Robolectric.buildService(WebService::class.java).create().startCommand(0, 1)
        val base = "http://127.0.0.1:${WebService.PORT}/"

        val whole = open(base + "DCIM/Camera/photo%20one.jpg")
        assertEquals(200, whole.responseCode)
        assertEquals("image/jpeg", whole.contentType)
        assertArrayEquals(bytes, whole.inputStream.readBytes())

        // The inclusive range 10-19 is ten bytes, so the body must equal copyOfRange(10, 20) and
        // Content-Range must report the total of 1000.
        val part = open(base + "DCIM/Camera/photo%20one.jpg") { setRequestProperty("Range", "bytes=10-19") }
        assertEquals(206, part.responseCode)
        assertEquals("bytes 10-19/1000", part.getHeaderField("Content-Range"))
        assertArrayEquals(bytes.copyOfRange(10, 20), part.inputStream.readBytes())

        assertEquals(404, open(base + "DCIM/Camera/missing.jpg").responseCode)
    }

    /** Opens [url], waiting up to 10 s for the server to bind. */
    private fun open(url: String, setup: HttpURLConnection.() -> Unit = {}): HttpURLConnection {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            val c = URL(url).openConnection() as HttpURLConnection
            c.setup()
            try {
                // Reading responseCode opens the connection; a ConnectException means nothing is
                // listening yet, so the loop retries every 100 ms until the deadline and then
                // rethrows.
                c.responseCode
                return c
            } catch (e: ConnectException) {
                if (System.currentTimeMillis() > deadline) throw e
                Thread.sleep(100)
            }
        }
    }
}
