/*
 * Stand-in for the device's screen capture (MediaProjection into a VirtualDisplay), which the
 * Robolectric host does not provide. MirrorService uses it only when no MediaProjection can be
 * had from the consent it was given. It produces plain frames: a solid colour that changes with
 * every frame, five frames a second.
 */
package capture

import android.graphics.Bitmap
import android.graphics.Color
import com.lorvario.screenmirror.ui.mirror.FrameSource
import kotlin.concurrent.thread

class StandInFrameSource(
    private val width: Int = 320,
    private val height: Int = 240,
    private val intervalMillis: Long = 200,
) : FrameSource {

    @Volatile
    private var running = false

    override fun start(onFrame: (Bitmap) -> Unit, onEnded: () -> Unit) {
        running = true
        thread(name = "stand-in-frames", isDaemon = true) {
            var count = 0
            while (running) {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.HSVToColor(floatArrayOf((count * 30f) % 360f, 0.6f, 0.9f)))
                onFrame(bitmap)
                count++
                try {
                    Thread.sleep(intervalMillis)
                } catch (e: InterruptedException) {
                    return@thread
                }
            }
        }
    }

    override fun stop() {
        running = false
    }
}
