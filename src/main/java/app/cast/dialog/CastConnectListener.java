/*
 * Reacts to connection events from a cast device on behalf of the connect dialog fragment. When
 * the device is ready, it sets the fragment's discovery config to connected and tries to start
 * WebService from the fragment's activity. It then runs the onReady callback and shows a success
 * dialog. On disconnect it clears the connected flag and detaches itself from the device.
 * Capability, failure and pairing events are only logged.
 */
package app.cast.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lorvario.screenmirror.service.WebService;
import com.lorvario.screenmirror.util.DialogUtilKt;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import logging.Logger2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CastConnectListener implements ConnectableDeviceListener {
    public final CastConnectDialogFragment fragment;
    public final Function0 onReady;

    public CastConnectListener(CastConnectDialogFragment fm, Function0 onReady) {
        this.fragment = fm;
        this.onReady = onReady;
    }

    @Override
    public final void onCapabilityUpdated(ConnectableDevice connectableDevice, List list, List list2) {
        Log.d("Cast_Connect_Dialog_Fm", "onCapabilityUpdated");
    }

    @Override
    public final void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
        Log.d("Cast_Connect_Dialog_Fm", "onConnectionFailed");
    }

    @Override
    public final void onDeviceDisconnected(ConnectableDevice connectableDevice) {
        Log.d("Cast_Connect_Dialog_Fm", "disconnect");
        this.fragment.getDiscoveryManagerConfig().setDeviceConnected(false);
        // Each tap on a device adds a new listener, so this one leaves with the connection.
        connectableDevice.removeListener(this);

    }

    @Override
    public final void onDeviceReady(ConnectableDevice connectableDevice) {
        this.fragment.getDiscoveryManagerConfig().setDeviceConnected(true);
        try {
            // With no activity the service is not started, but the rest of the ready path still
            // runs.
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().startService(new Intent(this.fragment.getActivity(), WebService.class));
            }
        } catch (Exception e) {
            // A failure to start the service is only logged, so onReady and the dialog still
            // follow.
            Logger2.logMessage("onDeviceReady: ", e.getMessage(), "Cast_Connect_Dialog_Fm");
        }
        this.onReady.invoke();

        // getContext is null once the fragment is detached, and then no success dialog is shown.
        Context it = this.fragment.getContext();
        if (it != null) {
            DialogUtilKt.showDialogConnectSuccess(it, new ClickActionHandler(0, this.fragment));
        }

    }

    @Override
    public final void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {
        Log.d("Cast_Connect_Dialog_Fm", "onPairingRequired");
    }
}
