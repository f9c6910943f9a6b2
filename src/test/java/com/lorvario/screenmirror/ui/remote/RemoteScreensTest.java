package com.lorvario.screenmirror.ui.remote;

import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.await;
import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.discover;
import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.listOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.connectsdk.device.ConnectableDevice;
import com.lorvario.screenmirror.ui.remote.androidTV.AndroidTVManager;
import com.lorvario.screenmirror.ui.remote.androidTV.RemoteControlAndroidTVFragment;
import com.lorvario.screenmirror.ui.remote.lg.RemoteControlLGFragment;
import com.lorvario.screenmirror.ui.remote.pananonic.RemoteControlPanasonicFragment;
import com.lorvario.screenmirror.ui.remote.samsung.RemoteControlSamsungFragment;
import com.lorvario.screenmirror.ui.remote.sony.RemoteControlSonyFragment;
import com.lorvario.screenmirror.ui.remote.tcl.RemoteControlTCLFragment;
import com.lorvario.screenmirror.util.remote.DialogPinCode;
import com.lorvario.screenmirror.util.remote.PinCodeDialog;
import com.lorvario.screenmirror.util.remote.RemoteTestSupport;
import com.lorvario.screenmirror.util.remote.SamSungRemoteController;
import com.lorvario.screenmirror.util.remote.SamsungRemoteManeger;
import com.lorvario.screenmirror.util.remote.TVConnect;
import com.lorvario.screenmirror.util.remote.TVObject;
import com.lorvario.screenmirror.util.remote.sony.SonyButtonKeyCode;
import com.lorvario.screenmirror.util.remote.tcl.TCLRemoter2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lorvario.miracast.screenmirroring.casttotv.R;
import remote.AndroidRemoteTv;
import remote.PanasonicRemoteTv;
import remote.SamsungRemoteTv;
import remote.SonyRemoteTv;
import remote.TclRemoteTv;
import standin.FakeTv;

/** Each brand's remote screen, connected to its stand-in TV: pressing buttons makes the TV get the right keys. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RemoteScreensTest {

    @After
    public void forgetTvs() throws Exception {
        RemoteTestSupport.forgetDiscovery();
    }

    private FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void show(FragmentActivity activity, Fragment screen) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
    }

    private static void press(Fragment screen, int... ids) {
        for (int id : ids) screen.requireView().findViewById(id).performClick();
    }

    /** Connects through TVConnect as the TV list does and waits for the outcome. */
    private static String connect(FragmentActivity activity, ConnectableDevice device) throws InterruptedException {
        RemoteTestSupport.Outcome outcome = new RemoteTestSupport.Outcome();
        TVConnect.getInstance().addDeviceListener(outcome);
        TVConnect.getInstance().connectDevice(activity, new TVObject(device.getFriendlyName(), listOf(device)));
        return await(() -> outcome.of(device.getFriendlyName()));
    }

    @Test
    public void samsungReturnSendsReturnNotEnter() throws Exception {
        try (SamsungRemoteTv tv = SamsungRemoteTv.start(8001, 8002)) {
            FragmentActivity activity = activity();
            List<String> result = new CopyOnWriteArrayList<>();
            SamSungRemoteController.getInstance(activity).connect("127.0.0.1", 8002, false, new SamsungRemoteManeger.SamsungConnectListener() {
                @Override public void onSuccess() { result.add("ok"); }
                @Override public void onFailure(String error) { result.add(error); }
            });
            assertEquals("ok", await(() -> result.isEmpty() ? null : result.get(0)));
            RemoteControlSamsungFragment screen = new RemoteControlSamsungFragment();
            show(activity, screen);

            press(screen, R.id.rlReturn, R.id.tvOk, R.id.ivHome);
            assertTrue(tv.awaitKeys(3, 5000));
            assertEquals(Arrays.asList("KEY_RETURN", "KEY_ENTER", "KEY_HOME"), tv.keys());
        }
    }

    @Test
    public void androidTvReturnSendsBackAndPlaySendsPlayPause() throws Exception {
        try (AndroidRemoteTv tv = AndroidRemoteTv.start()) {
            FragmentActivity activity = activity();
            AndroidTVManager manager = AndroidTVManager.getInstance(activity);
            List<String> events = new CopyOnWriteArrayList<>();
            manager.connect("127.0.0.1", tv.port(), true);
            manager.setListener(new AndroidTVManager.ConnectionListener() {
                @Override public void onPinRequested() { manager.setSecret(tv.shownCode()); }
                @Override public void onConnected() { events.add("connected"); }
                @Override public void onConnectionFailed() { events.add("failed"); }
            });
            assertEquals("connected", await(() -> events.isEmpty() ? null : events.get(0)));
            RemoteControlAndroidTVFragment screen = new RemoteControlAndroidTVFragment();
            show(activity, screen);

            press(screen, R.id.rlReturn, R.id.ivPlay, R.id.ivVolumeUp);
            assertTrue(tv.awaitKeys(3, 5000));
            assertEquals(Arrays.asList(4, 85, 24), tv.keys());
        }
    }

    @Test
    public void lgPairsWithPinAndPlaySendsPlay() throws Exception {
        try (FakeTv fake = FakeTv.start("LG webOS TV", FakeTv.Kind.WEBOS)) {
            System.setProperty("connectsdk.webos.port", String.valueOf(fake.webSocketPort()));
            ConnectableDevice device = discover(fake);
            FragmentActivity activity = activity();
            RemoteTestSupport.Outcome outcome = new RemoteTestSupport.Outcome();
            TVConnect.getInstance().addDeviceListener(outcome);
            TVConnect.getInstance().connectDevice(activity, new TVObject(device.getFriendlyName(), listOf(device)));

            Dialog pin = await(() -> ShadowDialog.getLatestDialog() instanceof PinCodeDialog
                    && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
            ((EditText) pin.findViewById(R.id.edtPinCodeDl)).setText("1234");
            pin.findViewById(R.id.tvPinCodeDlOk).performClick();
            assertEquals("success LG webOS TV", await(() -> outcome.of("LG webOS TV")));
            assertTrue(fake.commands().contains("register PIN"));

            RemoteControlLGFragment screen = new RemoteControlLGFragment();
            show(activity, screen);
            press(screen, R.id.ivPlay, R.id.ivHome);
            assertTrue(fake.awaitCommand("ssap://media.controls/play", 5000));
            assertTrue(fake.awaitCommand("button HOME", 5000));
        }
    }

    @Test
    public void sonyButtonsSendTheirIrccCodes() throws Exception {
        try (FakeTv fake = FakeTv.start("Sony BRAVIA Study", FakeTv.Kind.DLNA);
             SonyRemoteTv tv = SonyRemoteTv.start(0)) {
            System.setProperty("remote.sony.port", String.valueOf(tv.port()));
            ConnectableDevice device = discover(fake);
            FragmentActivity activity = activity();
            RemoteTestSupport.Outcome outcome = new RemoteTestSupport.Outcome();
            TVConnect.getInstance().addDeviceListener(outcome);
            TVConnect.getInstance().connectDevice(activity, new TVObject(device.getFriendlyName(), listOf(device)));
            Dialog pin = await(() -> tv.shownPin() != null && ShadowDialog.getLatestDialog() instanceof DialogPinCode
                    && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
            ((EditText) pin.findViewById(R.id.edtPinCodeDl)).setText(tv.shownPin());
            pin.findViewById(R.id.tvPinCodeDlOk).performClick();
            assertEquals("success Sony BRAVIA Study", await(() -> outcome.of("Sony BRAVIA Study")));

            RemoteControlSonyFragment screen = new RemoteControlSonyFragment();
            show(activity, screen);
            press(screen, R.id.ivHome, R.id.ivVolumeDown, R.id.tvOk);
            assertTrue(tv.awaitCodes(3, 5000));
            assertEquals(Arrays.asList(SonyButtonKeyCode.Home.getValue(), SonyButtonKeyCode.VolumeDown.getValue(),
                    SonyButtonKeyCode.NumOK.getValue()), tv.codes());
        }
    }

    @Test
    public void panasonicButtonsSendTheirKeys() throws Exception {
        try (FakeTv fake = FakeTv.start("Panasonic VIERA", FakeTv.Kind.DLNA);
             PanasonicRemoteTv tv = PanasonicRemoteTv.start(55000)) {
            ConnectableDevice device = discover(fake);
            FragmentActivity activity = activity();
            assertEquals("success Panasonic VIERA", connect(activity, device));

            RemoteControlPanasonicFragment screen = new RemoteControlPanasonicFragment();
            show(activity, screen);
            press(screen, R.id.ivVolumeUp);
            assertTrue(tv.awaitKeys(1, 5000));
            press(screen, R.id.ivMute);
            assertTrue(await(() -> tv.keys().size() >= 2 ? true : null));
            assertEquals(Arrays.asList("NRC_VOLUP-ONOFF", "NRC_MUTE-ONOFF"), tv.keys());
        }
    }

    @Test
    public void tclButtonsSendTheirKeys() throws Exception {
        TCLRemoter2.Companion.setInstance(null);
        try (FakeTv fake = FakeTv.start("TCL Attic", FakeTv.Kind.DLNA);
             TclRemoteTv tv = TclRemoteTv.start(9999, 4123)) {
            ConnectableDevice device = discover(fake);
            FragmentActivity activity = activity();
            assertEquals("success TCL Attic", connect(activity, device));

            RemoteControlTCLFragment screen = new RemoteControlTCLFragment();
            show(activity, screen);
            press(screen, R.id.ivPower);
            assertTrue(await(() -> tv.keys().size() >= 1 ? true : null));
            press(screen, R.id.ivChUp);
            assertTrue(await(() -> tv.keys().size() >= 2 ? true : null));
            assertEquals(Arrays.asList("TR_KEY_POWER", "TR_KEY_CH_UP"), tv.keys());
        }
    }
}
