package com.lorvario.screenmirror.service

import android.app.Service
import android.content.Intent
import android.os.Environment
import android.os.IBinder
import android.util.Log
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.partialcontent.PartialContent
import io.ktor.server.response.respond
import io.ktor.server.response.respondFile
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Serves the phone's media files to the TV over HTTP on [PORT] (ktor CIO engine).
 * The cast screens build `http://<Wi-Fi address>:8080/<path>` where path is the file's path below
 * the external storage root (/storage/emulated/0); Range requests are answered for seeking.
 * Started by the connect flow once a TV is ready.
 */
class WebService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var server: ApplicationEngine? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            synchronized(this@WebService) {
                if (server != null) return@launch
                try {
                    server = embeddedServer(CIO, port = PORT, host = "0.0.0.0") {
                        mediaRoutes(Environment.getExternalStorageDirectory())
                    }.start(wait = false)
                } catch (e: Exception) {
                    Log.e(TAG, "media server did not start on port $PORT", e)
                }
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        synchronized(this) {
            server?.stop(100, 500)
            server = null
        }
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val PORT = 8080
        private const val TAG = "WebService"

        /** GET /<path>: the file at [root]/path, typed by its extension; anything else is 404. */
        fun Application.mediaRoutes(root: File) {
            install(PartialContent)
            routing {
                get("/{path...}") {
                    val path = call.parameters.getAll("path")?.joinToString("/").orEmpty()
                    val file = File(root, path)
                    if (path.isNotEmpty() && file.isFile &&
                        file.canonicalPath.startsWith(root.canonicalPath + File.separator)
                    ) {
                        call.respondFile(file)
                    } else {
                        call.respond(HttpStatusCode.NotFound)
                    }
                }
            }
        }
    }
}
