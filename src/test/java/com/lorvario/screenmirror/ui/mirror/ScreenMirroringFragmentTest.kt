package com.lorvario.screenmirror.ui.mirror

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.ads.AdState
import com.bumptech.glide.Glide
import com.lorvario.screenmirror.util.PrefUtil
import java.time.Duration
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ScreenMirroringFragmentTest {

    /** Stands in for the fragment navigator: records destinations, creates no screens. */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavController
    private lateinit var fragment: ScreenMirroringFragment

    @Before
    fun setUp() {
        AdState.isPremium = true
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        nav = NavController(activity)
        nav.navigatorProvider.addNavigator(RecordingNavigator())
        nav.setGraph(R.xml.nav_graph)
        nav.navigate(R.id.screenMirroringFragment)
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, nav)
        val prefs = activity.getSharedPreferences("test", Context.MODE_PRIVATE)
        fragment = ScreenMirroringFragment(PrefUtil(prefs, prefs.edit()), Glide.with(activity))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun tearDown() {
        AdState.isPremium = false
    }

    @Test
    fun smartTvOpensSmartView() {
        fragment.binding.clDeivce.performClick()
        assertEquals(R.id.deviceSmartViewFragment, nav.currentDestination?.id)
    }

    @Test
    fun webBrowserOpensWebMirroring() {
        fragment.binding.clBrowser.performClick()
        assertEquals(R.id.webBrowserMirrorFragment, nav.currentDestination?.id)
    }
}
