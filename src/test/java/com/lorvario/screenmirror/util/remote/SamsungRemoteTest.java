package com.lorvario.screenmirror.util.remote;

import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.await;
import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.discover;
import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.listOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.connectsdk.device.ConnectableDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import remote.SamsungRemoteTv;
import standin.FakeTv;

/** A Samsung TV found on the network is connected through TVConnect; its remote channel gets the keys. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SamsungRemoteTest {

    @After
    public void forgetTvs() throws Exception {
        RemoteTestSupport.forgetDiscovery();
    }

    @Test
    public void connectsOnTheSecurePortAndSendsKeys() throws Exception {
        try (FakeTv fake = FakeTv.start("Samsung Living Room", FakeTv.Kind.DLNA);
             SamsungRemoteTv tv = SamsungRemoteTv.start(8001, 8002)) {
            ConnectableDevice device = discover(fake);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RemoteTestSupport.Outcome outcome = new RemoteTestSupport.Outcome();
            TVConnect.getInstance().addDeviceListener(outcome);

            TVConnect.getInstance().connectDevice(activity, new TVObject(device.getFriendlyName(), listOf(device)));

            assertEquals("success Samsung Living Room", await(() -> outcome.of("Samsung Living Room")));
            assertTrue(tv.connections().get(0).startsWith("8002 /api/v2/channels/samsung.remote.control?name="));
            SamsungRemoteManeger manager = SamSungRemoteController.getInstance(activity).getSamsungRemoteManeger();
            manager.sendKeyEvent(ButtonKeyCode.HOME.getValue());
            manager.sendKeyEvent(ButtonKeyCode.VOLUME_UP.getValue());
            manager.sendKeyEvent(ButtonKeyCode.BACK.getValue());
            assertTrue(tv.awaitKeys(3, 5000));
            assertEquals(Arrays.asList("KEY_HOME", "KEY_VOLUP", "KEY_RETURN"), tv.keys());
        }
    }

    @Test
    public void aTvThatRefusesThePhoneReportsFailureAfterBothPorts() throws Exception {
        try (FakeTv fake = FakeTv.start("Samsung Bedroom", FakeTv.Kind.DLNA);
             SamsungRemoteTv tv = SamsungRemoteTv.start(8001, 8002)) {
            tv.setAllow(false);
            ConnectableDevice device = discover(fake);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RemoteTestSupport.Outcome outcome = new RemoteTestSupport.Outcome();
            TVConnect.getInstance().addDeviceListener(outcome);

            TVConnect.getInstance().connectDevice(activity, new TVObject(device.getFriendlyName(), listOf(device)));

            assertEquals("fail Samsung Bedroom", await(() -> outcome.of("Samsung Bedroom")));
            assertEquals(2, tv.connections().size());
            assertTrue(tv.connections().get(1).startsWith("8001 "));
            assertTrue(tv.keys().isEmpty());
        }
    }
}
