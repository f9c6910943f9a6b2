/*
 * Runs a small web server on the given port that shows the phone's screen to a browser once the
 * PIN gate lets it in. The root page and the frame routes check the client through admit, and the
 * frame routes read JPEG bytes from the frames flow that the caller fills. start must come before
 * any request is served; stop ends the engine and clears it.
 */
package com.lorvario.screenmirror.ui.mirror

import app.gate.BlockPageHandler
import app.gate.HtmlPages
import app.gate.PinFilter
import app.gate.StaticAssetHandler
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.cio.CIO
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.origin
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondBytesWriter
import io.ktor.server.response.respondRedirect
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writeStringUtf8
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The HTTP server a browser on the LAN opens: the PIN pages of app.gate, then the index page that
 * shows the screen as MJPEG (`stream.mjpeg`); `frame.jpg` gives the latest frame alone.
 */
class MirrorServer(
    private val port: Int,
    pin: String,
    private val frames: StateFlow<ByteArray?>,
) {
    /**
     * The page builder and the filter get the same pin, so the pages and the check agree.
     */
    private val pages = HtmlPages(pin)
    private val filter = PinFilter(pin)
    private var engine: ApplicationEngine? = null

    fun start() {
        // start(wait = false) returns without blocking; an exception while binding, such as a port
        // in use, reaches the caller.
        engine = embeddedServer(CIO, port = port, host = "0.0.0.0") {
            routing {
                get("/") { if (admit(call)) BlockPageHandler(0, filter, pages).handle(this) }
                get("/pinrequest") { BlockPageHandler(1, filter, pages).handle(this) }
                get("/blocked") { BlockPageHandler(2, filter, pages).handle(this) }
                get("/apple-touch-icon.png") { StaticAssetHandler(0, pages).handle(this) }
                get("/android-chrome-192x192.png") { StaticAssetHandler(1, pages).handle(this) }
                get("/favicon-16x16.png") { StaticAssetHandler(2, pages).handle(this) }
                get("/favicon-32x32.png") { StaticAssetHandler(3, pages).handle(this) }
                get("/favicon-96x96.png") { StaticAssetHandler(4, pages).handle(this) }
                get("/frame.jpg") {
                    if (admit(call)) {
                        // Sends only the newest frame; before the first frame, and after the flow
                        // is cleared to null, the reply is 503.
                        val frame = frames.value
                        if (frame != null) call.respondBytes(frame, ContentType.Image.JPEG)
                        else call.respond(HttpStatusCode.ServiceUnavailable)
                    }
                }
                get("/stream.mjpeg") {
                    if (admit(call)) {
                        call.respondBytesWriter(ContentType.parse("multipart/x-mixed-replace; boundary=frame")) {
                            // A StateFlow keeps only its newest value, so a slow browser skips
                            // frames instead of queuing them. Nulls are dropped, and the loop runs
                            // until the client goes away or the engine stops.
                            frames.filterNotNull().collect { frame ->
                                writeStringUtf8("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: ${frame.size}\r\n\r\n")
                                writeFully(frame)
                                writeStringUtf8("\r\n")
                                // Each part is pushed out at once, so the browser draws it without
                                // waiting for more bytes.
                                flush()
                            }
                        }
                    }
                }
            }
        }.start(wait = false)
    }

    /** Sends a blocked client to "blocked" and one without the PIN to "pinrequest". */
    private suspend fun admit(call: ApplicationCall): Boolean {
        // With the filter off, every client passes without a redirect.
        if (!filter.isEnabled) return true
        val origin = call.request.origin
        when {
            // The blocked check comes first, so a blocked client is never offered the PIN page.
            filter.isBlocked(origin) -> call.respondRedirect("blocked")
            !filter.shouldPass(origin) -> call.respondRedirect("pinrequest")
            else -> return true
        }
        // This is reached only after a redirect was sent, so the route must not respond again.
        return false
    }

    fun stop() {
        // Allows up to 200 ms for requests to settle and 1000 ms in all before the engine stops.
        engine?.stop(200, 1000)
        engine = null
    }
}
