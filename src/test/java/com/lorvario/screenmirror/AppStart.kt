package com.lorvario.screenmirror

import android.os.Looper
import androidx.fragment.app.Fragment
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.iap.IapFragment
import lorvario.miracast.screenmirroring.casttotv.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Test support: the app's own start (MainActivity, splash, paywall) up to the screen a job begins on. */
internal object AppStart {

    /** Starts MainActivity and lets the splash lead on; a new user ends on the paywall. */
    fun start(): MainActivity {
        // Frames only as the clock moves: the paywall's pulse animation never ends.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** A new user's start, then the paywall's close: the main screen with its tabs. */
    fun startOnMainScreen(): MainActivity {
        val activity = start()
        (currentScreen(activity) as IapFragment).binding.ivClose.performClick()
        idle()
        check(activity.navController?.currentDestination?.id == R.id.mainFragment) { "not on the main screen" }
        return activity
    }

    /** The screen the nav host shows now. */
    fun currentScreen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper 15 s ahead in half-second steps. */
    fun idle(steps: Int = 30) = repeat(steps) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
}
