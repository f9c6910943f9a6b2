package app.ads

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.listener.AdLoadListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Ads on the stand-in SDK: every load answers "no fill", and the app falls back as coded. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AdsNoFillTest {

    @Test
    fun interstitialNoFillReachesTheListenerAndLeavesNoAd() {
        AdState.isPremium = false
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var failure: String? = null
        InterstitialAdManager.preloadInterstitial("unit", activity, object : AdLoadListener {
            override fun onAdLoaded() {}
            override fun onAdFailedToLoad(message: String) {
                failure = message
            }
            override fun onPreloaded() {}
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(failure!!.contains("\"Code\": 3"))
        assertNull(InterstitialAdManager.interstitialAd)
        assertFalse(InterstitialAdManager.isLoading)
        assertFalse(InterstitialAdManager.shouldShowInterstitial())
    }

    @Test
    fun bannerNoFillShowsTheHouseBannerThatRunsTheStrategy() {
        AdState.isPremium = false
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val container = FrameLayout(activity)
        var opened = 0
        BannerAdManager().apply {
            this.activity = activity
            placement = "unit"
            this.container = container
            lifecycleOwner = activity.lifecycle
            strategy = { opened++ }
        }.loadAndShowBannerAds()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, container.childCount)
        // Past the double-tap guard's window, measured from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        container.performClick()
        assertEquals(1, opened)
    }
}
