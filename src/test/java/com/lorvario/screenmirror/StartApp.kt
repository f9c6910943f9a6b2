package com.lorvario.screenmirror

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.lorvario.screenmirror.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.PrintStream
import java.time.Duration

/**
 * The README's start command: launches MainActivity under Robolectric, lets the first screen
 * settle, and saves a screenshot (target/start.png) and the log (target/start.log).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        ShadowLog.stream = PrintStream(File("target/start.log"))
        // Frames only as the clock moves: the paywall's pulse animation never ends.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        val view = controller.get().window.decorView
        view.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
