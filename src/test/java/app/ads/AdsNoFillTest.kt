/*
 * Robolectric tests of how the audio list and the back flow behave when no ad loads, driven by
 * clicks and looper idling from the main screen's audio tile. openAudioList is the shared setup
 * for both tests. tearDown resets billing, the premium flag, the ads-shown-before flag and the
 * paused choreographer, because these are process-wide and would otherwise carry into the next
 * test.
 */
package app.ads

import app.iap.IapDialog
import com.android.billingclient.api.BillingClientStandIn
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.cast.audio.ListAudioFragment
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.ui.main.MainFragment
import com.lorvario.screenmirror.util.Constants
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Ads on the stand-in SDK, where every load answers "no fill": the app falls back as coded, on the audio list. */
@RunWith(RobolectricTestRunner::class)
class AdsNoFillTest {

    @After
    fun tearDown() {
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        Constants.isShowAdsBefore = false
        ShadowChoreographer.setPaused(false)
    }

    /** From the main screen's audio tile, storage granted, to the audio list. */
    private fun openAudioList(): Pair<MainActivity, ListAudioFragment> {
        val activity = AppStart.startOnMainScreen()
        val main = AppStart.currentScreen(activity) as MainFragment
        // The home tab is found by the tag "f0", the tag of the pager's first page.
        val home = main.childFragmentManager.findFragmentByTag("f0") as HomeFragment
        // Grants the permissions listed in requiredPermissionStorageTiramisu before the click,
        // since the test expects the click to land straight on the audio list.
        shadowOf(activity.application).grantPermissions(*home.storagePermission.requiredPermissionStorageTiramisu)
        home.binding.viewAudio.performClick()
        AppStart.idle()
        return activity to AppStart.currentScreen(activity) as ListAudioFragment
    }

    @Test
    fun theHouseBannerStandsInForTheBannerAndOpensThePaywall() {
        val (activity, list) = openAudioList()

        // Exactly one child in the banner frame shows that the house banner was put there in place
        // of an ad.
        assertEquals(1, list.binding.flBanner.childCount)
        list.binding.flBanner.performClick()
        AppStart.idle()

        // Clicking the house banner must navigate to the purchase screen.
        assertEquals(R.id.iapFragment, activity.navController?.currentDestination?.id)
    }

    @Test
    fun backWithNoInterstitialToShowStillLeavesThroughTheDialog() {
        val (activity, list) = openAudioList()
        // Precondition: no interstitial is cached, so the back press has to take the path with no
        // ad to show.
        assertNull(InterstitialAdManager.interstitialAd)

        list.binding.ivBack.performClick()
        AppStart.idle()
        // No interstitial came: an unpaid user is offered premium instead, and its close leads on.
        val dialog = activity.supportFragmentManager.findFragmentByTag("purchaseDialogFragment") as IapDialog
        dialog.binding.closeButton.performClick()
        AppStart.idle()

        // Closing the purchase dialog must bring navigation back to the main screen.
        assertEquals(R.id.mainFragment, activity.navController?.currentDestination?.id)
    }
}
