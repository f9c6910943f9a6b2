/*
 * Keeps screen mirroring alive in a foreground service. It turns the capture consent into a
 * FrameSource, compresses each frame to JPEG into the frames flow, and serves that flow through a
 * MirrorServer with the configured port and PIN. The companion's state flow tells screens whether
 * mirroring runs and which addresses to open. startMirroring and stopMirroring run on the main
 * thread and treat frameSource as the marker of the running session. A late result from the IO
 * coroutine is therefore thrown away once a stop or a new session has replaced its source.
 */
package com.lorvario.screenmirror.ui.mirror

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.IBinder
import android.util.Log
import androidx.core.app.ServiceCompat
import androidx.core.content.IntentCompat
import app.notification.NotificationHelper
import app.notification.NotificationState
import capture.StandInFrameSource
import dagger.hilt.internal.GeneratedComponentManager
import di.SingletonComponent
import java.io.ByteArrayOutputStream
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.MirrorDevice
import model.MirrorUiState
import notification.ForegroundNotifier
import settings.SettingsStore

/**
 * Foreground service that mirrors the screen to browsers: started with action "START" and the
 * MediaProjection consent ("resultCode", "data"), it captures the screen, encodes each frame as
 * JPEG and serves it on the settings' serverPort behind the PIN pages ([MirrorServer]).
 * The notification's Stop goes back to ready, Exit and [stop] end the service.
 */
class MirrorService : Service() {

    companion object {
        private const val TAG = "MirrorService"
        const val ACTION_START = "START"
        const val ACTION_STOP = "STOP"
        const val ACTION_EXIT = "EXIT"

        /**
         * Lives in the companion, so it outlives any one service instance, and screens can read it
         * while no service runs.
         */
        private val state = MutableStateFlow(MirrorUiState())

        val uiState: StateFlow<MirrorUiState> = state.asStateFlow()

        /** Refreshes the phone's addresses in [uiState]. */
        fun requestState() {
            state.value = state.value.copy(devices = localAddresses())
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, MirrorService::class.java))
        }

        /** Opens the app, where Start asks for the capture consent. */
        fun startIntent(context: Context): Intent =
            Intent().setClassName(context, "com.lorvario.screenmirror.ui.activity.MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        fun stopIntent(context: Context): Intent = Intent(context, MirrorService::class.java).setAction(ACTION_STOP)

        fun exitIntent(context: Context): Intent = Intent(context, MirrorService::class.java).setAction(ACTION_EXIT)

        /** IPv4 addresses of the interfaces that are up; Wi-Fi first, then Ethernet. */
        private fun localAddresses(): List<MirrorDevice> = try {
            NetworkInterface.getNetworkInterfaces().toList()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { nif ->
                    val score = when {
                        // Each IPv4 address carries its interface's score, 3 for names starting
                        // with wlan, 2 for eth and 1 for any other name; the list keeps the order
                        // in which the interfaces were listed.
                        nif.name.startsWith("wlan") -> 3
                        nif.name.startsWith("eth") -> 2
                        else -> 1
                    }
                    nif.inetAddresses.toList().filterIsInstance<Inet4Address>().map { MirrorDevice(it, score) }
                }
        } catch (e: Exception) {
            // Any failure while listing interfaces, such as a SocketException, yields no addresses
            // instead of an error.
            emptyList()
        }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds only the newest encoded frame; null means there is nothing to serve.
     */
    private val frames = MutableStateFlow<ByteArray?>(null)
    private lateinit var notificationHelper: NotificationHelper
    private lateinit var settings: SettingsStore
    private var frameSource: FrameSource? = null
    private var server: MirrorServer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The app's one SettingsStore, the one the mirroring screen shows the port from.
        settings = ((application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent)
            .settingsStore.get() as SettingsStore
        notificationHelper = NotificationHelper(this)
        // Shows the notification in the ready state and publishes an idle state before any START
        // arrives.
        ForegroundNotifier.show(this)
        notificationHelper.updateForeground(this, NotificationState.READY)
        publish(false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> startMirroring(intent)
            ACTION_STOP -> stopMirroring()
            ACTION_EXIT -> stopSelf()
        }
        // With START_NOT_STICKY the system does not recreate the service after killing it, so a
        // session never resumes without a fresh START and consent.
        return START_NOT_STICKY
    }

    private fun startMirroring(intent: Intent) {
        // A second START while a session runs is ignored.
        if (frameSource != null) return
        Log.d(TAG, "start from '${intent.getStringExtra("androidtv_source")}'")
        val resultCode = intent.getIntExtra("resultCode", 0)
        // Without consent data, or if getMediaProjection throws, projection stays null and the
        // session uses StandInFrameSource.
        val data = IntentCompat.getParcelableExtra(intent, "data", Intent::class.java)
        val projection: MediaProjection? = try {
            data?.let { (getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).getMediaProjection(resultCode, it) }
        } catch (e: Exception) {
            null
        }
        val source = if (projection != null) {
            ProjectionFrameSource(this, projection)
        } else {
            Log.w(TAG, "no screen capture on this host: using the stand-in frame source")
            StandInFrameSource()
        }
        // Set before the coroutine starts, so the identity checks below can tell whether a stop or
        // another session replaced this source while the settings were being read.
        frameSource = source
        scope.launch {
            // Port, PIN and quality are read once per session; changes take effect at the next
            // START.
            val mirrorServer = MirrorServer(settings.serverPort.first(), settings.pinCode.first(), frames)
            val quality = settings.quality.first()
            try {
                mirrorServer.start()
            } catch (e: Exception) {
                // The port is taken or the network is down: nothing to serve.
                Log.e(TAG, "server did not start", e)
                // Stops only when this source is still current, so a failed server of an abandoned
                // session cannot end a newer one.
                withContext(Dispatchers.Main) { if (frameSource === source) stopMirroring() }
                return@launch
            }
            val started = withContext(Dispatchers.Main) {
                // If the session was stopped meanwhile, nothing is started and this server is
                // stopped below.
                if (frameSource !== source) {
                    false
                } else {
                    server = mirrorServer
                    // Each captured bitmap replaces the latest frame; onEnded moves to the main
                    // thread and stops the session only if this source is still current.
                    source.start({ bitmap -> frames.value = encode(bitmap, quality) }, {
                        scope.launch(Dispatchers.Main) { if (frameSource === source) stopMirroring() }
                    })
                    notificationHelper.updateForeground(this@MirrorService, NotificationState.STREAMING)
                    publish(true)
                    true
                }
            }
            // Shuts down a server that no session took over.
            if (!started) mirrorServer.stop()
        }
    }

    private fun encode(bitmap: Bitmap, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        // quality comes straight from the settings and is passed as is to compress, which takes 0
        // to 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }

    private fun stopMirroring() {
        // Stops the capture first so no frame lands after frames is cleared; frameSource set to
        // null lets a later START begin a new session.
        frameSource?.stop()
        frameSource = null
        server?.stop()
        server = null
        frames.value = null
        publish(false)
        // Posted to the main thread through scope, so it is dropped if onDestroy cancels the scope
        // first.
        scope.launch(Dispatchers.Main) {
            notificationHelper.updateForeground(this@MirrorService, NotificationState.READY)
        }
    }

    private fun publish(isMirroring: Boolean) {
        // Each publish builds a new state and refreshes the addresses, replacing everything the
        // state held before.
        state.value = MirrorUiState(isDisabled = false, isMirroring = isMirroring, devices = localAddresses())
    }

    override fun onDestroy() {
        frameSource?.stop()
        server?.stop()
        frames.value = null
        publish(false)
        // The scope is cancelled after the stops, so any pending notification update from
        // stopMirroring no longer runs, and then the notification is removed.
        scope.cancel()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
