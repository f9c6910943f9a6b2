/*
 * Drives MainActivity under Robolectric from Home or the Remote tab, through the TV list, to each
 * brand's remote screen, against loopback test TVs that record what reaches them. Each test starts
 * its TV through keep(), points discovery at it with system properties (findable() for SSDP,
 * others for webOS, Sony and mDNS), opens the list, taps the TV by name, answers any PIN dialog
 * and presses buttons with press(). Waiting is done with await, which steps the main looper in 50
 * ms slices until a lambda gives non-null or about 15 s pass, then fails. tearDown undoes the
 * static and process-wide settings a test may leave, so the next test does not inherit them.
 */
package com.lorvario.screenmirror.ui.remote

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.ads.AdState
import app.iap.IapDialog
import com.android.billingclient.api.BillingClientStandIn
import com.connectsdk.TVConnectController
import com.connectsdk.discovery.DiscoveryManager
import com.lorvario.screenmirror.AppStart
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.lorvario.screenmirror.ui.home.HomeFragment
import com.lorvario.screenmirror.ui.iap.IapFragment
import com.lorvario.screenmirror.ui.main.MainFragment
import com.lorvario.screenmirror.ui.remote.androidTV.RemoteControlAndroidTVFragment
import com.lorvario.screenmirror.ui.remote.lg.RemoteControlLGFragment
import com.lorvario.screenmirror.ui.remote.pananonic.RemoteControlPanasonicFragment
import com.lorvario.screenmirror.ui.remote.samsung.ConnectDeviceSamsungFragment
import com.lorvario.screenmirror.ui.remote.samsung.RemoteControlSamsungFragment
import com.lorvario.screenmirror.ui.remote.sony.RemoteControlSonyFragment
import com.lorvario.screenmirror.ui.remote.tcl.RemoteControlTCLFragment
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.remote.CheckKeySamsungDialog
import com.lorvario.screenmirror.util.remote.DialogPinCode
import com.lorvario.screenmirror.util.remote.PinCodeDialog
import com.lorvario.screenmirror.util.remote.RemoteTestSupport
import com.lorvario.screenmirror.util.remote.RemoteTestSupport.await
import com.lorvario.screenmirror.util.remote.sony.SonyButtonKeyCode
import com.lorvario.screenmirror.util.remote.tcl.TCLRemoter2
import lorvario.miracast.screenmirroring.casttotv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import remote.AndroidRemoteTv
import remote.PanasonicRemoteTv
import remote.SamsungRemoteTv
import remote.SonyRemoteTv
import remote.TclRemoteTv
import standin.FakeTv
import java.io.Closeable

/**
 * Each brand's remote from MainActivity: Home's brand tile (or the Remote tab) opens the TV list,
 * which finds the stand-in TV; connecting (with the PIN the TV asks for) opens the brand's remote,
 * and its buttons reach the TV as that brand's keys. A TV that refuses leaves the user on the list.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteScreensTest {
    /**
     * Every TV started through keep(), in start order; tearDown closes them all, and several tests
     * reuse the same fixed Samsung ports 8001 and 8002.
     */
    private val tvs = mutableListOf<Closeable>()

    @After
    fun tearDown() {
        tvs.forEach { it.close() }
        // System properties live for the whole JVM, so the ones tests set for discovery and the
        // Sony port are cleared here, or a later test would inherit ports of a TV already closed.
        listOf("connectsdk.ssdp.host", "connectsdk.ssdp.port", "connectsdk.webos.port", "connectsdk.mdns.host",
            "connectsdk.mdns.port", "remote.sony.port").forEach { System.clearProperty(it) }
        // Stops discovery and nulls the DiscoveryManager singleton, so TVs found in this test are
        // not in the next test's list.
        RemoteTestSupport.forgetDiscovery()
        // Drops the static TCL remoter instance so the next TCL test starts without one.
        TCLRemoter2.instance = null
        // Resets the billing class, where tvListFromRemoteTab queues a lifetime purchase.
        BillingClientStandIn.resetForTest()
        // Premium is a static flag; false makes the next test a non-paying user again.
        AdState.isPremium = false
        // Unpauses Robolectric's choreographer in case the run left it paused.
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun samsungFromTheRemoteTabForAUserWhoBought() {
        val tv = keep(SamsungRemoteTv.start(8001, 8002))
        findable("Samsung Living Room")
        val activity = tvListFromRemoteTab()
        tap(activity, "Samsung Living Room")
        // The key-check dialog is already the latest dialog right after the tap, before the remote
        // screen is awaited.
        assertTrue(ShadowDialog.getLatestDialog() is CheckKeySamsungDialog)
        val remote = remote<RemoteControlSamsungFragment>(activity)
        press(remote, R.id.rlReturn, R.id.ivHome)
        // await returns only once exactly two keys are recorded; the list comparison also checks
        // they arrived as Return, then Home.
        assertEquals(listOf("KEY_RETURN", "KEY_HOME"), await { tv.keys().takeIf { it.size == 2 } })
    }

    @Test
    fun samsungAnsweringOnlyOnItsPlainPortOpensTheRemoteOnceTheTvIsConnected() {
        // The second port is given as -1; the test still expects the remote to open and the
        // Connect SDK device to report itself connected.
        keep(SamsungRemoteTv.start(8001, -1))
        findable("Samsung Kitchen")
        val activity = tvListFromHome()
        tap(activity, "Samsung Kitchen")
        remote<RemoteControlSamsungFragment>(activity)
        assertTrue(TVConnectController.getInstance().connectableDevice.isConnected)
    }

    @Test
    fun lgPairsWithThePinThenPlayAndHomeReachTheTv() {
        val fake = keep(FakeTv.start("LG webOS TV", FakeTv.Kind.WEBOS))
        // The webOS connection is aimed at the fake's WebSocket port; findable() below covers only
        // SSDP.
        System.setProperty("connectsdk.webos.port", fake.webSocketPort().toString())
        findable(fake)
        val activity = tvListFromHome()
        tap(activity, "LG webOS TV")
        // LG asks for its PIN in PinCodeDialog; the fake takes 1234, and the assertion after the
        // remote opens checks it logged a PIN registration.
        enterPin<PinCodeDialog>("1234")
        val remote = remote<RemoteControlLGFragment>(activity)
        assertTrue(fake.commands().contains("register PIN"))
        press(remote, R.id.ivPlay, R.id.ivHome)
        // Each awaitCommand polls for up to 5000 ms, since a command may still be in flight when
        // press returns.
        assertTrue(fake.awaitCommand("ssap://media.controls/play", 5000))
        assertTrue(fake.awaitCommand("button HOME", 5000))
    }

    @Test
    fun sonyRegistersWithTheShownPinThenSendsIrccCodes() {
        val tv = keep(SonyRemoteTv.start(0))
        // The TV is started on port 0, so its real port is read back and handed over by property.
        System.setProperty("remote.sony.port", tv.port().toString())
        findable("Sony BRAVIA Study")
        val activity = tvListFromHome()
        tap(activity, "Sony BRAVIA Study")
        // Waits until the TV has a PIN to show, then types that PIN into Sony's own DialogPinCode,
        // not the PinCodeDialog used for LG and Android TV.
        await { tv.shownPin() }
        enterPin<DialogPinCode>(tv.shownPin())
        val remote = remote<RemoteControlSonyFragment>(activity)
        press(remote, R.id.ivHome, R.id.ivVolumeDown)
        // The codes are compared with the app's own SonyButtonKeyCode values, in press order.
        assertEquals(
            listOf(SonyButtonKeyCode.Home.value, SonyButtonKeyCode.VolumeDown.value),
            await { tv.codes().takeIf { it.size == 2 } })
    }

    @Test
    fun panasonicButtonsSendTheirKeys() {
        val tv = keep(PanasonicRemoteTv.start(55000))
        findable("Panasonic VIERA")
        val activity = tvListFromHome()
        tap(activity, "Panasonic VIERA")
        val remote = remote<RemoteControlPanasonicFragment>(activity)
        press(remote, R.id.ivVolumeUp)
        // Waiting for the first key before the second press keeps the recorded order equal to the
        // press order, which the list comparison relies on.
        await { tv.keys().takeIf { it.size == 1 } }
        press(remote, R.id.ivMute)
        assertEquals(listOf("NRC_VOLUP-ONOFF", "NRC_MUTE-ONOFF"), await { tv.keys().takeIf { it.size == 2 } })
    }

    @Test
    fun tclButtonsSendTheirKeys() {
        val tv = keep(TclRemoteTv.start(9999, 4123))
        findable("TCL Attic")
        val activity = tvListFromHome()
        tap(activity, "TCL Attic")
        val remote = remote<RemoteControlTCLFragment>(activity)
        press(remote, R.id.ivPower)
        await { tv.keys().takeIf { it.size == 1 } }
        press(remote, R.id.ivChUp)
        assertEquals(listOf("TR_KEY_POWER", "TR_KEY_CH_UP"), await { tv.keys().takeIf { it.size == 2 } })
    }

    @Test
    fun androidTvPairsWithTheShownCodeThenReturnAndPlayReachTheTv() {
        val tv = keep(AndroidRemoteTv.start("Den TV"))
        // Android TV is found by mDNS rather than SSDP, so there is no findable(); discovery is
        // aimed at the TV's loopback UDP port instead.
        System.setProperty("connectsdk.mdns.host", "127.0.0.1")
        System.setProperty("connectsdk.mdns.port", tv.mdnsPort().toString())
        val activity = tvListFromHome()
        tap(activity, "Den TV")
        // The code exists only once the app has sent its pairing configuration; entering it lets
        // the app's certificate onto the remote port.
        await { tv.shownCode() }
        enterPin<PinCodeDialog>(tv.shownCode())
        val remote = remote<RemoteControlAndroidTVFragment>(activity)
        press(remote, R.id.rlReturn, R.id.ivPlay)
        // Android key codes: 4 is KEYCODE_BACK, sent for Return, and 85 is
        // KEYCODE_MEDIA_PLAY_PAUSE, sent for Play.
        assertEquals(listOf(4, 85), await { tv.keys().takeIf { it.size == 2 } })
    }

    /** A Roku takes the Android TV remote, as the list's routing sends every TV it doesn't name there. */
    @Test
    fun rokuOpensTheAndroidTvRemote() {
        findable(keep(FakeTv.start("Roku Express", FakeTv.Kind.ROKU)))
        val activity = tvListFromHome()
        tap(activity, "Roku Express")
        remote<RemoteControlAndroidTVFragment>(activity)
    }

    /** Back from a remote lists the TVs again, with one that came up while the remote was open. */
    @Test
    fun backFromARemoteListsEveryTvFound() {
        val roku = findable(keep(FakeTv.start("Roku Express", FakeTv.Kind.ROKU)))
        val activity = tvListFromHome()
        tap(activity, "Roku Express")
        remote<RemoteControlAndroidTVFragment>(activity)
        // A second TV that starts only after the remote is open.
        val late = keep(FakeTv.start("Kitchen TV", FakeTv.Kind.DLNA))
        // The SSDP port property now names both TVs' ports, comma-separated.
        System.setProperty("connectsdk.ssdp.port", "${roku.ssdpPort()},${late.ssdpPort()}")
        // Waits until DiscoveryManager itself holds the Kitchen TV before going back.
        await { DiscoveryManager.getInstance().allDevices.values.firstOrNull { it.friendlyName == "Kitchen TV" } }
        AppStart.idle(1)

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(2)
        // Back returns to the same list screen class used on the way in.
        val list = AppStart.currentScreen(activity) as ConnectDeviceSamsungFragment
        await {
            // Reads the names on the rows now attached; containsAll lets other TVs be listed as
            // well.
            list.binding.rvDevice.children.map { it.findViewById<TextView>(R.id.tvSimpleName)?.text?.toString() }.toSet()
                .takeIf { it.containsAll(listOf("Roku Express", "Kitchen TV")) }
        }
    }

    @Test
    fun aTvThatRefusesLeavesTheUserOnTheList() {
        // Samsung refuses the phone on both remote ports; the key-check dialog closes.
        val samsung = keep(SamsungRemoteTv.start(8001, 8002)).apply { setAllow(false) }
        findable("Samsung Bedroom")
        val activity = tvListFromHome()
        tap(activity, "Samsung Bedroom")
        // The TV logs two connections once the app has tried both ports.
        await { samsung.connections().takeIf { it.size == 2 } }
        // Then waits for the key-check dialog to be closed, not just replaced.
        await { (ShadowDialog.getLatestDialog() as? CheckKeySamsungDialog)?.takeIf { !it.isShowing } }
        staysOnTheList(activity)
        // No other dialog was left showing on top.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // No key reached the refusing TV.
        assertTrue(samsung.keys().isEmpty())
    }

    @Test
    fun aTclTvThatCantBeReachedLeavesTheUserOnTheList() {
        // Only a DLNA fake with a TCL name is started; with no TCL remote server listening, the
        // connection has nothing to reach.
        findable("TCL Garage")
        val activity = tvListFromHome()
        tap(activity, "TCL Garage")
        staysOnTheList(activity)
    }

    @Test
    fun cancelOnTheSonyPinSendsNoPin() {
        val tv = keep(SonyRemoteTv.start(0))
        System.setProperty("remote.sony.port", tv.port().toString())
        findable("Sony BRAVIA Hall")
        val activity = tvListFromHome()
        tap(activity, "Sony BRAVIA Hall")
        // The Sony PIN dialog must be showing before Cancel is clicked.
        val pin = await { (ShadowDialog.getLatestDialog() as? DialogPinCode)?.takeIf { it.isShowing } }!!
        pin.findViewById<View>(R.id.tvPinCodeDlCancel)!!.performClick()
        staysOnTheList(activity)
        // The TV holds exactly one registration, "none", and none with a PIN.
        assertEquals(listOf("none"), tv.registrations())
    }

    /**
     * Returns its argument, so a start call can be wrapped inline and still be closed in tearDown.
     */
    private fun <T : Closeable> keep(tv: T): T = tv.also { tvs += it }

    /** A stand-in TV named [name] that answers discovery on loopback. */
    private fun findable(name: String): FakeTv = findable(keep(FakeTv.start(name, FakeTv.Kind.DLNA)))

    /**
     * Each call overwrites the SSDP port, so only the latest findable TV is aimed at; a test with
     * two TVs sets the list itself.
     */
    private fun findable(fake: FakeTv): FakeTv = fake.also {
        System.setProperty("connectsdk.ssdp.host", "127.0.0.1")
        System.setProperty("connectsdk.ssdp.port", it.ssdpPort().toString())
    }

    /** A new user: main screen, Home's first brand tile, the TV list. */
    private fun tvListFromHome(): MainActivity {
        val activity = AppStart.startOnMainScreen()
        // Wi-Fi is faked before any tile is tapped.
        wifiOn(activity)
        val home = page<HomeFragment>(activity)
        // Taps the first brand tile, whichever brand that is; every test then expects the same
        // list screen.
        home.binding.rvBrands.getChildAt(0).performClick()
        AppStart.idle(2)
        return activity
    }

    /**
     * A user who bought lifetime premium on the paywall starts again: the Remote tab, its Samsung
     * tile, the TV list.
     */
    private fun tvListFromRemoteTab(): MainActivity {
        // The purchase is queued before the paywall opens, so Continue completes it.
        BillingClientStandIn.completeNextPurchaseForTest(Constants.ID_LIFE_TIME)
        // A new user's first start lands on the paywall.
        val paywall = AppStart.currentScreen(AppStart.start()) as IapFragment
        paywall.binding.rlLifeTime.performClick()
        paywall.binding.tvContinue.performClick()
        AppStart.idle()
        // A second start, now as a buyer, lands on the main screen with its Remote tab.
        val activity = AppStart.start()
        wifiOn(activity)
        (AppStart.currentScreen(activity) as MainFragment).binding.ivRemote.performClick()
        AppStart.idle(2)
        page<SelectDeviceFragment>(activity).binding.clSamsung.performClick()
        AppStart.idle(2)
        return activity
    }

    /**
     * first() throws NoSuchElementException if the current screen has no child page of type T.
     */
    private inline fun <reified T : Fragment> page(activity: MainActivity): T =
        AppStart.currentScreen(activity).childFragmentManager.fragments.filterIsInstance<T>().first()

    /** Waits for the TV in the list and taps it; a new user then closes the first-use offer. */
    private fun tap(activity: MainActivity, name: String) {
        val list = AppStart.currentScreen(activity) as ConnectDeviceSamsungFragment
        await {
            // await throws on timeout, so the !! never sees null; a name that never appears fails
            // the test here.
            list.binding.rvDevice.children.firstOrNull { it.findViewById<TextView>(R.id.tvSimpleName)?.text == name }
        }!!.performClick()
        AppStart.idle(1)
        (activity.supportFragmentManager.findFragmentByTag("purchaseDialogFragment") as IapDialog?)?.dialog?.cancel()
    }

    private inline fun <reified T : Dialog> enterPin(pin: String) {
        // Waits for a showing dialog of exactly type T, so a dialog of another class does not
        // match.
        val dialog = await { (ShadowDialog.getLatestDialog() as? T)?.takeIf { it.isShowing } }!!
        dialog.findViewById<EditText>(R.id.edtPinCodeDl)!!.setText(pin)
        dialog.findViewById<View>(R.id.tvPinCodeDlOk)!!.performClick()
    }

    /**
     * Waits, with the same 15 s limit, until the current screen is the expected remote; a wrong
     * brand's remote fails by timeout.
     */
    private inline fun <reified T : Fragment> remote(activity: MainActivity): T =
        await { AppStart.currentScreen(activity) as? T }!!

    private fun staysOnTheList(activity: MainActivity) {
        // Idles longer than elsewhere before checking that the screen did not move on.
        AppStart.idle(10)
        assertTrue(AppStart.currentScreen(activity) is ConnectDeviceSamsungFragment)
    }

    /**
     * Clicks each id in order on the screen's root view, with no wait between clicks.
     */
    private fun press(screen: Fragment, vararg ids: Int) = ids.forEach { screen.requireView().findViewById<View>(it)!!.performClick() }

    /** The phone is on Wi-Fi, as the TV list requires. */
    private fun wifiOn(context: Context) {
        // Fakes Wi-Fi on the manager from both the activity and the application context, so
        // whichever one the app asks reports Wi-Fi.
        for (c in listOf(context, context.applicationContext)) {
            val manager = c.getSystemService(ConnectivityManager::class.java)!!
            // A connected, available Wi-Fi NetworkInfo with subtype 0.
            val wifi = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
            shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
            // NetworkInfo.getTypeName() returns mTypeName, so this field is set to WIFI for Wi-Fi
            // entries and MOBILE for the rest.
            manager.allNetworkInfo.forEach { ReflectionHelpers.setField(it, "mTypeName", if (it.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE") }
            shadowOf(manager).setActiveNetworkInfo(wifi)
            // The active network also gets Wi-Fi transport capabilities, for code that checks
            // capabilities instead of NetworkInfo.
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        }
    }
}
