package com.lorvario.screenmirror.ui.tutorial

import android.os.Looper
import android.view.View
import app.cast.ui.FragmentSettingBinding
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.main.MainFragment
import com.lorvario.screenmirror.ui.setting.SettingFragment
import app.ads.AdState
import com.lorvario.screenmirror.util.customView.DotSliderView
import com.lorvario.screenmirror.util.customView.DotSliderView2
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The tutorials, opened from Settings, page through their slides from Next; the dots and the slide text follow the page. */
@RunWith(RobolectricTestRunner::class)
class TutorialsTest {

    @After
    fun tearDown() {
        AdState.isPremium = false
        ShadowChoreographer.setPaused(false)
    }

    /** Starts the app on its main screen and opens a tutorial from its Settings [row]; returns that screen. */
    private fun open(row: (FragmentSettingBinding) -> View): androidx.fragment.app.Fragment {
        val activity = AppStart.startOnMainScreen()
        val main = AppStart.currentScreen(activity) as MainFragment
        tap(main.binding.ivSetting)
        AppStart.idle(2)
        val settings = main.childFragmentManager.fragments.filterIsInstance<SettingFragment>().first()
        tap(row(settings.binding))
        repeat(4) { idle() }
        return AppStart.currentScreen(activity)
    }

    /** Runs the main looper 100 ms on, so the paused frames still draw. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Taps [view] once its click debounce (500 ms since start) has passed; the 3 s auto-slide has not. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        idle()
    }

    private fun dotPage(dots: View): Int =
        dots.javaClass.getDeclaredField("currentPage").apply { isAccessible = true }.getInt(dots)

    @Test
    fun connectDeviceTutorialPagesWithDotsAndEndsOnStart() {
        val fragment = open { it.lnHowToConnect } as TutorialConnectDeviceFragment
        val next = fragment.binding.tvNextPage
        val dots: DotSliderView = fragment.binding.dotSlideView
        val content = fragment.binding.tvContent

        assertEquals(0, fragment.binding.viewPager.currentItem)
        assertEquals(fragment.getString(R.string.ensure_your_phone_and_tv_are_connect), content.text.toString())

        tap(next)
        assertEquals(1, fragment.binding.viewPager.currentItem)
        assertEquals(1, dotPage(dots))
        assertEquals(fragment.getString(R.string.to_connect_to_your_tv_or_device), content.text.toString())

        // The Next button debounces repeated taps, so the rest walks the pager through its own API.
        fragment.binding.viewPager.setCurrentItem(3, false)
        idle()
        assertEquals(3, dotPage(dots))
        assertEquals(View.GONE, next.visibility)
        assertEquals(View.VISIBLE, fragment.binding.tvStart.visibility)
    }

    @Test
    fun screenMirrorTutorialPagesBothPanesWithTheirOwnDots() {
        val fragment = open { it.lnHowToScreenMirroring } as TutorialScreenMirrorFragment
        val binding = fragment.binding

        tap(binding.tvNextPage)
        assertEquals(1, binding.viewPagerSmartTv.currentItem)
        assertEquals(1, dotPage(binding.pageIndicator))
        assertEquals(fragment.getString(R.string.them_click_smart_tv), binding.tvContent.text.toString())

        binding.viewPagerBrowser.setCurrentItem(3, false)
        idle()
        assertEquals(3, fragment.browserPage)
        assertEquals(3, dotPage(binding.pageIndicatorBrowser))
        assertEquals(fragment.getString(R.string.connect_successful_enjoy_now), binding.tvContentBrowser.text.toString())
        assertEquals(View.VISIBLE, binding.tvStartBrowser.visibility)
        // The Smart TV pane keeps its own page.
        assertEquals(1, binding.viewPagerSmartTv.currentItem)

        // Start leads back to the main screen (no interstitial fills here).
        val activity = fragment.requireActivity() as MainActivity
        tap(binding.tvStartBrowser)
        AppStart.idle(2)
        assertEquals(R.id.mainFragment, activity.navController?.currentDestination?.id)
    }

    @Test
    fun youtubeTutorialPagesWithDots() {
        val fragment = open { it.lnHowToYoutube } as TutorialYoutubeFragment
        val binding = fragment.binding
        val dots: DotSliderView2 = binding.dotSlideView

        tap(binding.tvNextPage)
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals(1, dotPage(dots))
        assertEquals(fragment.getString(R.string.connect_successful_phone_with_tv), binding.tvContent.text.toString())
    }
}
