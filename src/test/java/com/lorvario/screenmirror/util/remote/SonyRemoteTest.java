package com.lorvario.screenmirror.util.remote;

import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.await;
import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.discover;
import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.listOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import com.connectsdk.device.ConnectableDevice;
import com.lorvario.screenmirror.util.remote.sony.RemoteSonyManager;
import com.lorvario.screenmirror.util.remote.sony.SonyButtonKeyCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import lorvario.miracast.screenmirroring.casttotv.R;
import remote.SonyRemoteTv;
import standin.FakeTv;

/** A Sony TV is registered with the PIN it shows, then takes IRCC codes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SonyRemoteTest {

    @After
    public void forgetTvs() throws Exception {
        RemoteTestSupport.forgetDiscovery();
    }

    @Test
    public void registersWithThePinShownAndSendsIrccCodes() throws Exception {
        try (FakeTv fake = FakeTv.start("Sony BRAVIA Den", FakeTv.Kind.DLNA);
             SonyRemoteTv tv = SonyRemoteTv.start(0)) {
            System.setProperty("remote.sony.port", String.valueOf(tv.port()));
            ConnectableDevice device = discover(fake);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RemoteTestSupport.Outcome outcome = new RemoteTestSupport.Outcome();
            TVConnect.getInstance().addDeviceListener(outcome);

            TVConnect.getInstance().connectDevice(activity, new TVObject(device.getFriendlyName(), listOf(device)));

            Dialog dialog = await(() -> tv.shownPin() != null && ShadowDialog.getLatestDialog() instanceof DialogPinCode
                    && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
            ((EditText) dialog.findViewById(R.id.edtPinCodeDl)).setText(tv.shownPin());
            dialog.findViewById(R.id.tvPinCodeDlOk).performClick();
            assertEquals("success Sony BRAVIA Den", await(() -> outcome.of("Sony BRAVIA Den")));

            RemoteSonyManager.CommandListener ignore = new RemoteSonyManager.CommandListener() {
                @Override public void onCommandSucceeded() { }
                @Override public void onUnauthorizedError() { }
                @Override public void onOtherErrors() { }
            };
            RemoteSonyManager.getInstance().remoteButton(activity, SonyButtonKeyCode.Home.getValue(), ignore);
            RemoteSonyManager.getInstance().remoteButton(activity, SonyButtonKeyCode.VolumeUp.getValue(), ignore);
            assertTrue(tv.awaitCodes(2, 5000));
            assertEquals(new java.util.HashSet<>(Arrays.asList(SonyButtonKeyCode.Home.getValue(), SonyButtonKeyCode.VolumeUp.getValue())), new java.util.HashSet<>(tv.codes()));
        }
    }

    @Test
    public void cancelOnThePinDialogSendsNoPin() throws Exception {
        try (FakeTv fake = FakeTv.start("Sony BRAVIA Hall", FakeTv.Kind.DLNA);
             SonyRemoteTv tv = SonyRemoteTv.start(0)) {
            System.setProperty("remote.sony.port", String.valueOf(tv.port()));
            ConnectableDevice device = discover(fake);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RemoteTestSupport.Outcome outcome = new RemoteTestSupport.Outcome();
            TVConnect.getInstance().addDeviceListener(outcome);

            TVConnect.getInstance().connectDevice(activity, new TVObject(device.getFriendlyName(), listOf(device)));

            Dialog dialog = await(() -> tv.shownPin() != null && ShadowDialog.getLatestDialog() instanceof DialogPinCode
                    && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
            ((EditText) dialog.findViewById(R.id.edtPinCodeDl)).setText("0000");
            dialog.findViewById(R.id.tvPinCodeDlCancel).performClick();
            for (int i = 0; i < 10; i++) await(() -> true);

            assertEquals(Collections.singletonList("none"), tv.registrations());
            assertEquals(null, outcome.of("Sony BRAVIA Hall"));
        }
    }
}
