/*
 * Device-lifecycle callbacks for a ConnectableDevice: ready, disconnected, pairing needed with the
 * service and its pairing type, connection failure with its ServiceCommandError, and capability
 * updates carried as two string lists.
 */
package com.lorvario.screenmirror.util.remote;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

public interface ConnectableDeviceListener {
    void onDeviceReady(ConnectableDevice connectableDevice);

    void onDeviceDisconnected(ConnectableDevice connectableDevice);

    void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType);

    void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError);

    void onCapabilityUpdated(ConnectableDevice connectableDevice, List<String> list, List<String> list2);
}
