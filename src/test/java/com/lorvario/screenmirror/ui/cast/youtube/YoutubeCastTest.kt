/*
 * Drives the YouTube casting flow against a FakeYoutube that serves two videos, each with a title
 * and a byte length, and a DLNA FakeTv. castWatchPage reaches the YouTube screen by buying
 * lifetime in its purchase dialog, fakes Wi-Fi, and connects the TV through the app's device
 * dialog. It then reports a watch-page start to the WebView client, which makes the screen start
 * CastYoutubeActivity; player builds that activity from the recorded intent. The
 * DiscoveryManagerConfig is kept in connection so tests can check the link and tearDown can drop
 * it.
 */
package com.lorvario.screenmirror.ui.cast.youtube

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.ads.AdState
import app.cast.dialog.CastConnectDialogFragment
import app.cast.ui.CastConnectBinding
import app.iap.IapDialog
import com.connectsdk.service.capability.MediaControl
import com.android.billingclient.api.BillingClientStandIn
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.DiscoveryManagerConfig
import com.lorvario.screenmirror.util.remote.RemoteTestSupport
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.FakeTv
import standin.FakeYoutube
import java.time.Duration

/** From the Home YouTube tile: the YouTube screen, a watch page cast to the stand-in TV, the player driving it, an unknown video failing. */
@RunWith(RobolectricTestRunner::class)
class YoutubeCastTest {
    /**
     * The byte counts 4000 and 3000 are what the TV's fetch log must show for each stream.
     */
    private val youtube = FakeYoutube.start().video("aqz-KE-bpKQ", "Big Buck Bunny", 4000).video("jNQXAC9IVRw", "Me at the zoo", 3000)
    private val tv = FakeTv.start("Living Room TV", FakeTv.Kind.DLNA)
    /**
     * Set by castWatchPage; it stays null in tests that never connect, so tearDown skips the
     * disconnect there.
     */
    private var connection: DiscoveryManagerConfig? = null

    @Before
    fun setUp() {
        // The YouTube stream lookup is pointed at the fake server before any page is opened.
        System.setProperty("youtubedl.base", youtube.baseUrl())
        System.setProperty("connectsdk.ssdp.host", "127.0.0.1")
        System.setProperty("connectsdk.ssdp.port", tv.ssdpPort().toString())
    }

    @After
    fun tearDown() {
        connection?.disConnectDevice {}
        RemoteTestSupport.forgetDiscovery()
        // Clears the three properties set in setUp.
        listOf("youtubedl.base", "connectsdk.ssdp.host", "connectsdk.ssdp.port").forEach(System::clearProperty)
        tv.close()
        youtube.close()
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun openingAWatchPageCastsItsStreamToTheTv() {
        val player = player(castWatchPage("aqz-KE-bpKQ"))
        assertEquals("Big Buck Bunny", player.binding.tvName.text.toString())
        // takeIf turns false into null, so await keeps polling until the TV has fetched the full
        // 4000-byte stream.
        await { tv.fetches().contains(youtube.streamUrl("aqz-KE-bpKQ") + " 200 4000").takeIf { it } }
    }

    @Test
    fun playerControlsReachTheTvAndTheSeekBarFollowsIt() {
        val player = player(castWatchPage("jNQXAC9IVRw"))
        // The TV reports 0:00:05 of 0:01:00.
        await { player.binding.tvDuration.text.takeIf { it == "01:00" } }
        await { player.binding.sbDuration.progress.takeIf { it == 5000 } }
        assertEquals("00:05", player.binding.tvCurrentDuration.text.toString())

        // The first tap pauses a playing stream. Then two Play commands are expected: one from the
        // start of the cast and one from the second tap.
        player.binding.ivPlay.performClick()
        await { tv.commands().takeIf { "Pause" in it } }
        await { player.playStateStatus.takeIf { it == MediaControl.PlayStateStatus.Paused } }
        player.binding.ivPlay.performClick()
        await { tv.commands().takeIf { it.count { c -> c == "Play" } == 2 } }
        player.binding.ivIncrease.performClick()
        // Volume up then volume down each move the level by one step, 21 then 20.
        await { tv.commands().takeIf { "SetVolume 21" in it } }
        player.binding.ivReduce.performClick()
        await { tv.commands().takeIf { "SetVolume 20" in it } }
        // In this player the back and forward time buttons send Previous and Next rather than a
        // Seek.
        player.binding.ivPreTime.performClick()
        player.binding.ivNextTime.performClick()
        player.binding.ivStop.performClick()
        await { tv.commands().takeIf { it.containsAll(listOf("Previous", "Next", "Stop")) } }
    }

    @Test
    fun playerConnectIconDisconnectsThenReconnectsThroughTheConnectDialog() {
        val player = player(castWatchPage("aqz-KE-bpKQ"))
        AppStart.idle(2) // past the buttons' double-tap guard
        player.binding.ivConnect.performClick()
        // While connected, the connect icon offers the disconnect dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDisconnect)!!.performClick()
        await { connection!!.isDeviceConnected.takeIf { !it } }

        AppStart.idle(2)
        player.binding.ivConnect.performClick()
        // While disconnected, the icon opens the connect dialog on the player's own fragment
        // manager under this tag; await waits until it is attached.
        val dialog = await { player.supportFragmentManager.findFragmentByTag("Cast_Connect_Dialog_Fm") as? CastConnectDialogFragment }
        val list = (dialog.binding as CastConnectBinding).rvDevice
        // The row is picked by name, since the list fills as discovery answers.
        val row = await { (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvSimpleName)!!.text == "Living Room TV" } }
        row.performClick()
        await { connection!!.isDeviceConnected.takeIf { it } }
    }

    @Test
    fun castIconWhileConnectedCastsTheOpenPageAndConnectIconDisconnects() {
        val activity = castWatchPage("aqz-KE-bpKQ")
        // Takes the intent started for the first page, so that player(activity) below reads the
        // one the cast icon starts.
        await { shadowOf(activity).nextStartedActivity }
        val screen = AppStart.currentScreen(activity) as YoutubeFragment
        // A new page is loaded after the first cast, so the cast icon must cast the page now open:
        // "Me at the zoo".
        screen.binding.webView.loadUrl("https://m.youtube.com/watch?v=jNQXAC9IVRw")
        AppStart.idle(2) // past the buttons' double-tap guard
        screen.binding.ivCast.performClick()
        assertEquals("Me at the zoo", player(activity).binding.tvName.text.toString())

        screen.binding.ivConnect.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDisconnect)!!.performClick()
        await { connection!!.isDeviceConnected.takeIf { !it } }
    }

    @Test
    fun unknownVideoShowsTheErrorAndStartsNoPlayer() {
        // FakeYoutube knows no video with this id.
        val activity = castWatchPage("notAVideo00")
        val screen = AppStart.currentScreen(activity) as YoutubeFragment
        // Waits for any toast, then checks that it is the error text.
        await { ShadowToast.getTextOfLatestToast() }
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        // The loading dialog must be closed again after the failure.
        assertFalse(screen.loadingDialog!!.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun youtubeScreenOpensYoutubeAndItsHelp() {
        val activity = AppStart.startOnMainScreen()
        val screen = openYoutube(activity)
        // The screen opens on the YouTube home page.
        assertEquals("https://www.youtube.com", shadowOf(screen.binding.webView).lastLoadedUrl)
        screen.binding.ivQuestion.performClick()
        AppStart.idle()
        assertEquals(R.id.tutorialConnectDeviceFragment, activity.navController?.currentDestination?.id)
    }

    /** Home's YouTube tile, bought through its purchase dialog. */
    private fun openYoutube(activity: MainActivity): YoutubeFragment {
        val home = AppStart.currentScreen(activity).childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.binding.viewYoutube.performClick()
        AppStart.idle()
        BillingClientStandIn.completeNextPurchaseForTest(Constants.ID_LIFE_TIME)
        // A free user gets the purchase dialog from the tile instead of the YouTube screen.
        val dialog = activity.supportFragmentManager.findFragmentByTag("purchaseDialogFragment") as IapDialog
        dialog.binding.lifetimeIcon.performClick()
        dialog.binding.buyLabel.performClick()
        // The screen changes once the purchase has come back, so it is polled.
        return await { AppStart.currentScreen(activity) as? YoutubeFragment }
    }

    /** The YouTube screen; a TV connected; the page opened in the WebView. */
    private fun castWatchPage(id: String): MainActivity {
        val activity = AppStart.startOnMainScreen()
        val screen = openYoutube(activity)

        // The phone is on Wi-Fi; the TV is picked from the app's own device dialog.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // Only the Wi-Fi transport is set here; that is enough for the device dialog to search.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        connection = screen.discoveryManagerConfig
        screen.discoveryManagerConfig.initDiscovery(activity)
        screen.discoveryManagerConfig.showConnectDevice(activity, {}, {})
        val devices = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ListView
        await { devices.takeIf { it.count > 0 } }
        // Position 0 is the only TV running.
        devices.performItemClick(devices.getChildAt(0), 0, 0)
        await { screen.discoveryManagerConfig.isDeviceConnected.takeIf { it } }

        val webView = screen.binding.webView
        // Calls onPageStarted on the shadow's client directly, as if the WebView had navigated to
        // the watch URL, without loading anything.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://m.youtube.com/watch?v=$id", null)
        return activity
    }

    /** The player the YouTube screen asked for, started as the system would. */
    private fun player(activity: MainActivity): CastYoutubeActivity {
        val intent = await { shadowOf(activity).nextStartedActivity }
        // setup() takes the activity through create, start and resume, as the system would on a
        // real start.
        return Robolectric.buildActivity(CastYoutubeActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until get() answers, for up to 15 s. */
    private fun <T> await(get: () -> T?): T {
        // Each of the 300 rounds advances the looper 50 ms, which makes 15 s of looper time. The
        // 20 ms real sleep lets background threads such as the TV and billing answer.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(20)
        }
        // Reached only when get() returned null in every round.
        throw AssertionError("timed out")
    }
}
