package com.lorvario.screenmirror.util.remote;

import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.await;
import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.discover;
import static com.lorvario.screenmirror.util.remote.RemoteTestSupport.listOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.connectsdk.device.ConnectableDevice;
import com.lorvario.screenmirror.util.Error;
import com.lorvario.screenmirror.util.remote.tcl.TCLFunctionControl;
import com.lorvario.screenmirror.util.remote.tcl.TCLRemoter2;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import remote.TclRemoteTv;
import standin.FakeTv;

/** A TCL TV answers the HTTP check, then takes keys on its key socket; one that is off fails cleanly. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TclRemoteTest {

    @After
    public void forgetTvs() throws Exception {
        RemoteTestSupport.forgetDiscovery();
    }

    @Before
    public void forgetEarlierTv() {
        TCLRemoter2.Companion.setInstance(null);
    }

    @Test
    public void connectsAndSendsKeys() throws Exception {
        try (FakeTv fake = FakeTv.start("TCL Kitchen", FakeTv.Kind.DLNA);
             TclRemoteTv tv = TclRemoteTv.start(9999, 4123)) {
            ConnectableDevice device = discover(fake);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RemoteTestSupport.Outcome outcome = new RemoteTestSupport.Outcome();
            TVConnect.getInstance().addDeviceListener(outcome);

            TVConnect.getInstance().connectDevice(activity, new TVObject(device.getFriendlyName(), listOf(device)));

            assertEquals("success TCL Kitchen", await(() -> outcome.of("TCL Kitchen")));
            TCLFunctionControl control = TCLRemoter2.Companion.getInstance().getTclFunctionControl();
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            ResultCallback ignore = new ResultCallback() {
                @Override public void onSuccess() { }
                @Override public void onFail(Error error) { }
            };
            control.home(scope, ignore);
            assertTrue(tv.awaitKeys(1, 5000));
            control.volumeUp(scope, ignore);
            assertTrue(tv.awaitKeys(2, 5000));
            assertEquals(Arrays.asList("TR_KEY_HOME", "TR_KEY_VOL_UP"), tv.keys());
        }
    }

    @Test
    public void aTvThatCantBeReachedReportsFailure() throws Exception {
        try (FakeTv fake = FakeTv.start("TCL Garage", FakeTv.Kind.DLNA)) {
            ConnectableDevice device = discover(fake);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RemoteTestSupport.Outcome outcome = new RemoteTestSupport.Outcome();
            TVConnect.getInstance().addDeviceListener(outcome);

            TVConnect.getInstance().connectDevice(activity, new TVObject(device.getFriendlyName(), listOf(device)));

            assertEquals("fail TCL Garage", await(() -> outcome.of("TCL Garage")));
        }
    }
}
