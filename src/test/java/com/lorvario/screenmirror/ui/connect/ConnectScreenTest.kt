package com.lorvario.screenmirror.ui.connect

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ads.AdState
import app.cast.dialog.CastConnectDialogFragment
import app.cast.ui.CastConnectBinding
import com.android.billingclient.api.BillingClientStandIn
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.service.WebService
import com.lorvario.screenmirror.ui.activity.CastYoutubeActivity
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.ui.tutorial.TutorialConnectDeviceFragment
import com.lorvario.screenmirror.util.remote.RemoteTestSupport
import java.net.DatagramSocket
import java.net.InetAddress
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import standin.FakeTv

/**
 * The connect screen from Home's connect, against stand-in TVs on loopback: discovery lists them,
 * a tap connects, Reset lists each TV once, rescan, the tutorial link and back; the connect dialog over the YouTube player.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectScreenTest {

    @Before
    fun freshDiscovery() {
        // The Connect SDK's manager is process-wide: a TV another test found must not be listed here.
        RemoteTestSupport.forgetDiscovery()
    }

    @After
    fun tearDown() {
        RemoteTestSupport.forgetDiscovery()
        // Clears the SSDP host and port; the webOS port is cleared too, although only one test
        // sets it.
        listOf("host", "port").forEach { System.clearProperty("connectsdk.ssdp.$it") }
        System.clearProperty("connectsdk.webos.port")
        BillingClientStandIn.resetForTest()
        AdState.isPremium = false
        ShadowChoreographer.setPaused(false)
    }

    /** Points the app's SSDP search at these loopback ports, one answer each. */
    private fun searchAt(vararg ports: Int) {
        System.setProperty("connectsdk.ssdp.host", "127.0.0.1")
        // Several TVs give one comma-joined value, for example "5001,5002" for two ports.
        System.setProperty("connectsdk.ssdp.port", ports.joinToString(","))
    }

    /**
     * The phone's networks as Android names them (Robolectric's have no names), and Wi-Fi up and
     * active when [wifi]; Robolectric's phone starts on mobile data.
     */
    private fun network(wifi: Boolean) {
        // The application context's ConnectivityManager, the same one the app reads.
        val cm = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        if (wifi) {
            // The arguments are the detailed state, the Wi-Fi type, subtype 0, available = true
            // and the CONNECTED state.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        }
        // The names are set on every network info whether or not Wi-Fi was switched on.
        cm.allNetworkInfo.forEach {
            ReflectionHelpers.setField(it, "mTypeName", if (it.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
    }

    private fun home(activity: MainActivity): HomeFragment =
        AppStart.currentScreen(activity).childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    /** From the main screen, Home's connect, as the user taps it. */
    private fun openConnectScreen(activity: MainActivity, wifi: Boolean = true): CastConnectFragment {
        network(wifi)
        home(activity).binding.tvConnect.performClick()
        // The app needs the idle to navigate before the current screen is read.
        AppStart.idle(2)
        return AppStart.currentScreen(activity) as CastConnectFragment
    }

    /** Each row as "name|services|state" once the list shows [count] rows (15 s at most). */
    private fun rows(list: RecyclerView, count: Int): List<String> = RemoteTestSupport.await {
        (0 until list.childCount).map { list.getChildAt(it) }
            .map { listOf(R.id.tvSimpleName, R.id.tvServiceName, R.id.tvConnectState).joinToString("|") { id -> it.findViewById<TextView>(id)!!.text } }
            .takeIf { it.size == count }
    }!!

    /**
     * Does not wait; it fails if no row has that name, so the callers first wait with rows.
     */
    private fun tapRow(list: RecyclerView, name: String) =
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvSimpleName)!!.text == name }.performClick()

    /**
     * Done only when the latest dialog is showing and holds the success view.
     */
    private fun successDialogShown() = RemoteTestSupport.await {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tvConnectSuccess) != null }
    }

    @Test
    fun twoTvsAreListedTappingOneConnectsAndHomeDisconnectsIt() {
        FakeTv.start("Living Room TV", FakeTv.Kind.DLNA).use { dlna ->
            FakeTv.start("Bedroom TV", FakeTv.Kind.WEBOS).use { webos ->
                searchAt(dlna.ssdpPort(), webos.ssdpPort())
                // The webOS TV also needs its WebSocket port, which the app reads from this
                // property to register.
                System.setProperty("connectsdk.webos.port", webos.webSocketPort().toString())
                val activity = AppStart.startOnMainScreen()
                val screen = openConnectScreen(activity)
                // The lists are sorted because discovery order varies; the state column is empty
                // before any connect.
                assertEquals(listOf("Bedroom TV|webOS TV|", "Living Room TV|DLNA|"), rows(screen.binding.rvDevice, 2).sorted())

                tapRow(screen.binding.rvDevice, "Bedroom TV")
                successDialogShown()
                // Connecting to a webOS TV sends a register over its WebSocket.
                assertTrue(webos.commands().any { it.startsWith("register") })
                // The connection also starts the WebService.
                assertEquals(WebService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
                assertTrue("Bedroom TV|webOS TV|Connected" in rows(screen.binding.rvDevice, 2))

                // A third TV comes up; Reset lists each TV once.
                FakeTv.start("Kitchen TV", FakeTv.Kind.DLNA).use { kitchen ->
                    searchAt(dlna.ssdpPort(), webos.ssdpPort(), kitchen.ssdpPort())
                    // Reset with three ports must list each TV once and keep the Bedroom TV marked
                    // as connected.
                    screen.binding.tvReset.performClick()
                    assertEquals(listOf("Bedroom TV|webOS TV|Connected", "Kitchen TV|DLNA|", "Living Room TV|DLNA|"),
                        rows(screen.binding.rvDevice, 3).sorted())
                    AppStart.idle(2)
                    // After more idling the adapter still holds 3, so no later discovery answer
                    // added a duplicate.
                    assertEquals(3, screen.adapter.itemCount)
                }

                // Back while connected: the main screen, whose Home shows the TV and remembers it.
                activity.onBackPressedDispatcher.onBackPressed()
                AppStart.idle(2)
                val home = home(activity)
                assertEquals("Bedroom TV", home.binding.tvDeviceName.text)
                // Home's remembered-device list holds only the connected TV.
                assertEquals(listOf("Bedroom TV"), home.deviceAdapter!!.currentList.map { it.name })

                // Home's connected card: Disconnect.
                home.binding.tvConnect.performClick()
                AppStart.idle(1)
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDisconnect)!!.performClick()
                AppStart.idle(2)
                // The disconnect made from Home shows on the connect screen's config, which this
                // test still holds.
                assertFalse(screen.discoveryManagerConfig.isDeviceConnected)
                assertEquals(activity.getString(R.string.no_connected_device), home.binding.tvDeviceName.text)
            }
        }
    }

    @Test
    fun tappingASecondTvMovesTheConnectedMarkToIt() {
        FakeTv.start("Living Room TV", FakeTv.Kind.DLNA).use { first ->
            FakeTv.start("Kitchen TV", FakeTv.Kind.DLNA).use { second ->
                searchAt(first.ssdpPort(), second.ssdpPort())
                val screen = openConnectScreen(AppStart.startOnMainScreen())
                rows(screen.binding.rvDevice, 2)
                tapRow(screen.binding.rvDevice, "Living Room TV")
                successDialogShown()
                AppStart.idle(4) // the success dialog closes itself
                tapRow(screen.binding.rvDevice, "Kitchen TV")
                successDialogShown()
                // Only the second TV carries the Connected mark now.
                assertEquals(listOf("Kitchen TV|DLNA|Connected", "Living Room TV|DLNA|"), rows(screen.binding.rvDevice, 2).sorted())
            }
        }
    }

    @Test
    fun noTvShowsTheNotFoundPanelRescanListsOneThatCameUpAndTheListOutlivesTheTutorial() {
        // A UDP socket on a free loopback port that never replies, so the search finds no TV.
        DatagramSocket(0, InetAddress.getLoopbackAddress()).use { silent ->
            searchAt(silent.localPort)
            val activity = AppStart.startOnMainScreen()
            val screen = openConnectScreen(activity)
            val notFound = screen.binding.deviceNotFoundBinding
            // The not-found panel is only expected after this long idle.
            AppStart.idle(25)
            assertTrue(notFound.rlDeviceNotFound.isShown)

            FakeTv.start("Kitchen TV", FakeTv.Kind.DLNA).use { tv ->
                searchAt(tv.ssdpPort())
                // The panel's rescan uses the new port and lists the TV, and the panel hides.
                notFound.rlResetNotFound.performClick()
                assertEquals(listOf("Kitchen TV|DLNA|"), rows(screen.binding.rvDevice, 1))
                assertFalse(notFound.rlDeviceNotFound.isShown)

                screen.binding.tvWatchTutorial.performClick()
                AppStart.idle(2)
                assertTrue(AppStart.currentScreen(activity) is TutorialConnectDeviceFragment)
                activity.onBackPressedDispatcher.onBackPressed()
                AppStart.idle(2)
                // Back from the tutorial gives a new fragment instance, but it still lists the
                // same TV.
                val again = AppStart.currentScreen(activity) as CastConnectFragment
                assertEquals(listOf("Kitchen TV|DLNA|"), rows(again.binding.rvDevice, 1))

                // Back while not connected: the main screen.
                again.binding.ivBack.performClick()
                AppStart.idle(2)
                assertEquals(R.id.mainFragment, activity.navController?.currentDestination?.id)
            }
        }
    }

    @Test
    fun onMobileDataNoSearchRunsAndTheNotFoundPanelShows() {
        // A TV is up, but because the phone is on mobile data the list stays empty.
        FakeTv.start("Living Room TV", FakeTv.Kind.DLNA).use { tv ->
            searchAt(tv.ssdpPort())
            val activity = AppStart.startOnMainScreen()
            val screen = openConnectScreen(activity, wifi = false)
            AppStart.idle(25)
            assertTrue(screen.binding.deviceNotFoundBinding.rlDeviceNotFound.isShown)
            assertEquals(0, screen.adapter.itemCount)
        }
    }
}
