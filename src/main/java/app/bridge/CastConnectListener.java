/*
 * Reacts to connection events from a Connect SDK device on behalf of the cast-connect screen. Only
 * the ready and disconnected events change anything: both set the fragment's discovery-config
 * connected flag, and readiness also starts WebService, runs readyCallback, then posts a
 * CastConnectRunnable to the UI thread. Capability, failure and pairing events are only logged, so
 * a failed connection leaves the flag unchanged.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lorvario.screenmirror.service.WebService;
import com.lorvario.screenmirror.ui.connect.CastConnectFragment;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import logging.Logger2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CastConnectListener implements ConnectableDeviceListener {
    public final CastConnectFragment fragment;
    /**
     * Invoked once per ready event, after the attempt to start the service and before the UI
     * runnable is posted.
     */
    public final Function0 readyCallback;

    public CastConnectListener(CastConnectFragment fragment,
                               Function0 readyCallback) {
        this.fragment = fragment;
        this.readyCallback = readyCallback;
    }

    @Override
    public final void onCapabilityUpdated(ConnectableDevice device, List list, List list2) {
        Log.d("Cast_Connect", "onCapabilityUpdated");
    }

    @Override
    public final void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        Log.d("Cast_Connect", "onConnectionFailed");
    }

    @Override
    public final void onDeviceDisconnected(ConnectableDevice device) {
        Log.d("Cast_Connect", "disconnect");
        this.fragment.getDiscoveryManagerConfig().setDeviceConnected(false);
        // Each tap on a device adds a new listener, so this one leaves with the connection.
        device.removeListener(this);
    }

    @Override
    public final void onDeviceReady(ConnectableDevice device) {
        CastConnectFragment castConnectFragment = this.fragment;
        // The flag is set before the step that can throw, so it reads true even if the service
        // fails to start.
        castConnectFragment.getDiscoveryManagerConfig().setDeviceConnected(true);
        try {
            Context context = fragment.getActivity();
            // getActivity() returns null once the fragment is detached; the service is then not
            // started, but the steps below still run.
            if (context != null) {
                context.startService(new Intent(this.fragment.getActivity(), (Class<?>) WebService.class));
            }
        } catch (Exception e) {
            Logger2.logMessage("onDeviceReady: ", e.getMessage(), "Cast_Connect");
        }
        this.readyCallback.invoke();
        CastConnectFragment uiFragment = this.fragment;
        Activity activity = uiFragment.getActivity();
        // runOnUiThread runs the work at once if already on the main thread and queues it
        // otherwise; with no activity nothing is posted and no error is raised.
        if (activity != null) {
            activity.runOnUiThread(new CastConnectRunnable(uiFragment, 2));
        }
    }

    @Override
    public final void onPairingRequired(ConnectableDevice device, DeviceService deviceService, DeviceService.PairingType pairingType) {
        Log.d("Cast_Connect", "onPairingRequired");
    }
}
