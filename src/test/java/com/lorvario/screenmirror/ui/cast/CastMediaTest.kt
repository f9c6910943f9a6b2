/*
 * Runs the app's casting flows end to end inside Robolectric. setUp fakes a Wi-Fi phone whose
 * address is loopback, grants the media permissions and installs MediaStoreStandIn as the
 * MediaStore provider. Each test then writes files with insert, and startConnected connects the
 * FakeTv through the app's own device dialog and runs the WebService that the connection asks for.
 * The test taps through the screens and then polls the TV's commands() and fetches() logs with
 * awaitTrue. tearDown undoes the process-wide state the tests touch: system properties, discovery,
 * MainActivity.ipAddress, billing and AdState.
 */
package com.lorvario.screenmirror.ui.cast

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ads.AdState
import app.media.ui.MediaFragment
import com.android.billingclient.api.BillingClientStandIn
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.service.WebService
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.connectsdk.service.capability.MediaControl
import com.lorvario.screenmirror.ui.cast.audio.CastAudioFragment
import com.lorvario.screenmirror.ui.cast.audio.ListAudioFragment
import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment
import com.lorvario.screenmirror.ui.cast.screen.folder.detail.ElteRixFragment
import com.lorvario.screenmirror.ui.cast.video.CastVideoFragment
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.util.remote.RemoteTestSupport
import java.io.File
import lorvario.miracast.screenmirroring.casttotv.R
import java.net.InetAddress
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import standin.FakeTv
import standin.MediaStoreStandIn
import ui.folder.FolderFragment

/**
 * Casting from MainActivity: the home tiles lead through the storage permission and the pickers to
 * the players, with a stand-in TV connected the app's way, media in MediaStore and WebService serving
 * the files the TV fetches.
 */
@RunWith(RobolectricTestRunner::class)
class CastMediaTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val tv = FakeTv.start("Living Room TV", FakeTv.Kind.DLNA)
    /**
     * Stays null until startConnected builds the service, so tearDown destroys it only when a test
     * got that far.
     */
    private var server: ServiceController<WebService>? = null

    @Before
    fun setUp() {
        // These properties point the app's SSDP search at this test's TV on loopback, and they
        // must be set before startConnected calls initDiscovery.
        System.setProperty("connectsdk.ssdp.host", "127.0.0.1")
        System.setProperty("connectsdk.ssdp.port", tv.ssdpPort().toString())
        // The phone is on Wi-Fi, and its address is this machine's loopback.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Only the active network gets Wi-Fi transport and internet capability; no other network
        // is changed.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress())
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        // Both the granular media permissions and the legacy storage permission are granted, so
        // the storage-permission step passes whichever of them the app checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun tearDown() {
        // Stops the WebService only if startConnected built one in this test.
        server?.destroy()
        tv.close()
        // Discovery state is process-wide, so the TV found here must be forgotten before the next
        // test runs.
        RemoteTestSupport.forgetDiscovery()
        System.clearProperty("connectsdk.ssdp.host")
        System.clearProperty("connectsdk.ssdp.port")
        // The static address would otherwise carry over into the next test.
        MainActivity.ipAddress = null
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        // Leaves the choreographer unpaused for whatever runs next.
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun photoIsShownOnTheTvAndInThePreviewAndNextMovesBoth() {
        // gone.jpg gets a MediaStore row but no file on disk, which is why moving to it later
        // draws a 404 from the server.
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/", "gone.jpg", bytes = null)
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/", "beach.jpg", bytes = 1200)
        val home = startConnected()
        val activity = home.requireActivity() as MainActivity

        home.binding.viewPhoto.performClick()
        AppStart.idle(1)
        val picker = AppStart.currentScreen(activity) as CastFragment
        // The first thumbnail opens beach.jpg, as the name check below shows.
        val preview = tapFirst(activity, picker.page<MediaFragment>().binding.rv) as CastImagePreviewFragment
        preview.binding.ivStop.performClick()

        // The URL is the server on loopback port 8080 plus the row's relative path and name:
        // "DCIM/Camera/" + "beach.jpg".
        val url = "http://127.0.0.1:8080/DCIM/Camera/beach.jpg"
        // A fetch entry reads "url status bytes", so "200 1200" means the TV received the whole
        // 1200-byte file written by insert.
        awaitTrue { tv.commands().contains("SetAVTransportURI $url") && tv.fetches().contains("$url 200 1200") }
        assertEquals("beach.jpg", preview.binding.tvNameMedia.text.toString())
        // The next photo's file is gone: the TV gets the server's not-found answer.
        preview.binding.ivNext.performClick()
        // Only the status is checked here, so the byte count of the not-found answer can be
        // anything.
        awaitTrue { tv.fetches().any { it.startsWith("http://127.0.0.1:8080/DCIM/Camera/gone.jpg 404 ") } }
        assertEquals("gone.jpg", preview.binding.tvNameMedia.text.toString())
    }

    @Test
    fun videoFromAnAlbumPlaysOnTheTvAndItsControlsReachIt() {
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "clip.mp4", bytes = 3000)
        val home = startConnected()
        val activity = home.requireActivity() as MainActivity

        home.binding.viewVideo.performClick()
        AppStart.idle(4)
        val picker = AppStart.currentScreen(activity) as CastFragment
        // Tab 1 is the album page (a FolderFragment); tapping its first album opens the detail
        // screen whose first item starts the player.
        picker.binding.tabLayout.getTabAt(1)!!.select()
        AppStart.idle(4)
        val album = tapFirst(activity, picker.page<FolderFragment>().binding.rv) as ElteRixFragment
        val player = tapFirst(activity, album.binding.rcvMedia) as CastVideoFragment

        val url = "http://127.0.0.1:8080/Movies/clip.mp4"
        awaitTrue { tv.commands().contains("SetAVTransportURI $url") && tv.fetches().contains("$url 200 3000") }
        // The player must report Playing with a position above zero before its controls are used.
        awaitTrue { player.playState == MediaControl.PlayStateStatus.Playing && player.mediaPosition > 0 }
        // The TV reports 0:00:05 of 0:01:00.
        awaitTrue { player.binding.tvCurrentDuration.text.toString() == "00:05" && player.binding.tvDuration.text.toString() == "01:00" }
        // Each click is followed by an idle so the commands go out in order: play while playing
        // sends Pause, the forward button seeks 5 s + 10 s = 0:00:15, then volume up and Stop.
        with(player.binding) { listOf(ivPlay, ivNextTime, ivIncrease, ivStop).forEach { it.performClick(); AppStart.idle(1) } }
        awaitTrue { tv.commands().containsAll(listOf("Pause", "Seek 0:00:15", "SetVolume 1", "Stop")) }
    }

    @Test
    fun audioPlaysOnTheTvAndAFreeUserPicksThreeMoreBeforeTheUpgradeDialog() {
        // Writes song1 to song4, each 2000 bytes, all in one Music bucket.
        for (n in 1..4) insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/", "song$n.mp3", bytes = 2000)
        val home = startConnected()
        val activity = home.requireActivity() as MainActivity

        home.binding.viewAudio.performClick()
        AppStart.idle(1)
        val list = AppStart.currentScreen(activity) as ListAudioFragment
        // Tapping row 0 casts song4.mp3 (see the URL below), so the list shows the last song
        // first.
        row(list.binding.rvAudio, 0).performClick()
        AppStart.idle(2)
        val player = AppStart.currentScreen(activity) as CastAudioFragment

        val url = "http://127.0.0.1:8080/Music/song4.mp3"
        awaitTrue { tv.fetches().contains("$url 200 2000") && player.mediaControl != null }
        // The label and seek bar follow the TV's 0:00:05 of 0:01:00, and +10 s seeks within it.
        awaitTrue {
            // The seek bar works in milliseconds: 0:00:05 gives progress 5000.
            player.binding.tvTime.text.toString() == "00:05" && player.binding.tvDuration.text.toString() == "01:00" &&
                player.binding.seekBar.progress == 5000
        }
        player.binding.ivNextTime.performClick()
        awaitTrue { tv.commands().contains("Seek 0:00:15") }
        player.binding.ivStop.performClick()
        awaitTrue { tv.commands().contains("Stop") }
        // Picks in the player: three are cast, the fourth pauses and offers the upgrade.
        for (i in 0..3) row(player.binding.rvAudio, i).performClick()
        awaitTrue {
            // One cast from the list plus three picks makes four SetAVTransportURI commands. The
            // fourth pick instead sends Pause and shows the dialog that holds lnUpgradePre,
            // because AdState.isPremium is false.
            tv.commands().count { it.startsWith("SetAVTransportURI") } == 4 && tv.commands().contains("Pause") &&
                ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.lnUpgradePre) != null
        }
    }

    /** A file under external storage (bytes null: none) and its MediaStore row. */
    private fun insert(uri: Uri, dir: String, name: String, bytes: Int?) {
        // dir always ends in '/', so dir + name is a relative path under external storage.
        val file = File(Environment.getExternalStorageDirectory(), dir + name)
        // The content is 0, 1, 2, … with toByte wrapping after 127; only the length matters to the
        // fetch checks.
        if (bytes != null) file.apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(bytes) { it.toByte() })
        app.contentResolver.insert(uri, ContentValues().apply {
            put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.TITLE, name.substringBefore('.'))
            put(MediaStore.MediaColumns.DATA, file.path)
            // Files in the same dir share a bucket id, so they form one album in the folder pages.
            put(MediaStore.MediaColumns.BUCKET_ID, dir.hashCode().toLong())
            // The album name is the last path segment: "DCIM/Camera/" gives "Camera" and "Movies/"
            // gives "Movies".
            put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.trimEnd('/').substringAfterLast('/'))
            // A row without a file records size 0.
            put(MediaStore.MediaColumns.SIZE, bytes ?: 0)
        })
    }

    /**
     * Starts the app on the main screen and connects the stand-in TV through DiscoveryManagerConfig
     * (discovery, then the device picker); the WebService the connection starts is run.
     */
    private fun startConnected(): HomeFragment {
        val activity = AppStart.startOnMainScreen()
        // HomeFragment is a child of the main screen, not a top-level destination.
        val home = AppStart.currentScreen(activity).childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val config = home.discoveryManagerConfig
        config.initDiscovery(activity)
        // With discovery running, this shows the same AlertDialog device list a user sees; the
        // callbacks are not needed here.
        config.showConnectDevice(activity, {}, {})
        val list = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ListView
        // await retries while the block returns null, so this waits until SSDP has listed at least
        // one device.
        RemoteTestSupport.await { if (list.adapter.count > 0) true else null }
        // Position 0 is the only TV this test runs.
        list.performItemClick(null, 0, 0)
        RemoteTestSupport.await { if (config.isDeviceConnected) true else null }
        // Robolectric only records startService, so the test builds and starts the service itself,
        // from the same intent the app sent.
        val started = shadowOf(app).nextStartedService
        assertEquals(WebService::class.java.name, started.component!!.className)
        server = Robolectric.buildService(WebService::class.java, started).create().startCommand(0, 1)
        // The service counts as up once its port accepts a TCP connection.
        awaitTrue { runCatching { Socket("127.0.0.1", WebService.PORT).close() }.isSuccess }
        return home
    }

    /** The picker's page of type [T], once the pager has made it. */
    private inline fun <reified T : Fragment> CastFragment.page(): T =
        RemoteTestSupport.await<T> { childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    /** Taps the first item's thumbnail in [grid] once the scan has filled it; returns the screen that opens. */
    private fun tapFirst(activity: MainActivity, grid: RecyclerView): Fragment {
        // The click goes to the thumbnail view because that view, not the row itself, opens the
        // item.
        row(grid, 0).findViewById<View>(R.id.ivThumb)!!.performClick()
        AppStart.idle(2)
        return AppStart.currentScreen(activity)
    }

    /** The row at [position] of [list], waiting for the scan (on its own thread) to fill the list. */
    private fun row(list: RecyclerView, position: Int): View = RemoteTestSupport.await<View> {
        // The holder only exists once the row has been laid out, so the scroll comes first and a
        // null keeps await polling.
        list.scrollToPosition(position)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * Turns a false check into null, which RemoteTestSupport.await treats as keep waiting.
     */
    private fun awaitTrue(check: () -> Boolean) = RemoteTestSupport.await { if (check()) true else null }
}
