/*
 * Turns a granted MediaProjection into bitmaps. A virtual display mirrors the screen at full size
 * into an ImageReader, and each new image is copied into a Bitmap and passed to onFrame on a
 * private handler thread. start may run at most once per instance, since HandlerThread.start
 * throws the second time, and stop releases the display, reader, projection and thread.
 */
package com.lorvario.screenmirror.ui.mirror

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.HandlerThread

/** Captures the screen through a MediaProjection into an ImageReader. */
class ProjectionFrameSource(
    private val context: Context,
    private val projection: MediaProjection,
) : FrameSource {

    private val thread = HandlerThread("mirror-capture")
    private var reader: ImageReader? = null
    private var display: VirtualDisplay? = null

    override fun start(onFrame: (Bitmap) -> Unit, onEnded: () -> Unit) {
        thread.start()
        val handler = Handler(thread.looper)
        val metrics = context.resources.displayMetrics
        // Two buffers let one image be read while the next is written; acquireLatestImage below
        // skips any older one.
        val imageReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
        reader = imageReader
        // Android 14 requires the callback before the virtual display is made.
        projection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() = onEnded()
        }, handler)
        display = projection.createVirtualDisplay(
            "ScreenMirror", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.surface, null, handler
        )
        // use closes each image after copying, which frees its buffer for the reader; a null means
        // there is no new image.
        imageReader.setOnImageAvailableListener({ r ->
            r.acquireLatestImage()?.use { onFrame(toBitmap(it)) }
        }, handler)
    }

    private fun toBitmap(image: Image): Bitmap {
        val plane = image.planes[0]
        // Rows can be longer than the image width. With width 1080, 4-byte pixels and a row stride
        // of 4352, rowPadding is 32 bytes. The bitmap is then made 1088 wide to match the buffer
        // and cropped back to 1080.
        val rowPadding = plane.rowStride - plane.pixelStride * image.width
        val bitmap = Bitmap.createBitmap(
            image.width + rowPadding / plane.pixelStride, image.height, Bitmap.Config.ARGB_8888
        )
        bitmap.copyPixelsFromBuffer(plane.buffer)
        return if (rowPadding == 0) bitmap else Bitmap.createBitmap(bitmap, 0, 0, image.width, image.height)
    }

    /**
     * Releases the display before closing the reader whose surface it draws on; projection.stop
     * also fires the callback's onStop, which calls onEnded.
     */
    override fun stop() {
        display?.release()
        reader?.close()
        projection.stop()
        thread.quitSafely()
    }
}
