// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk;

import com.connectsdk.device.ConnectableDevice;

/**
 * Holds the remote screens' TV: the connected device, the one last tapped, and the Android TV
 * entry kept beside a Chromecast entry of the same TV. Also the last volume sent (0..1).
 */
public class TVConnectController {
    private static TVConnectController instance;

    public boolean isClickItem;
    public boolean isIRMode;
    private ConnectableDevice connectableDevice;
    private ConnectableDevice connectableDeviceAndroidTV;
    private ConnectableDevice connectableDeviceClick;
    private float volume;

    public static synchronized TVConnectController getInstance() {
        if (instance == null) {
            instance = new TVConnectController();
        }
        return instance;
    }

    public ConnectableDevice getConnectableDevice() {
        return connectableDevice;
    }

    public void setConnectableDevice(ConnectableDevice connectableDevice) {
        this.connectableDevice = connectableDevice;
    }

    public ConnectableDevice getConnectableDeviceAndroidTV() {
        return connectableDeviceAndroidTV;
    }

    public void setConnectableDeviceAndroidTV(ConnectableDevice connectableDeviceAndroidTV) {
        this.connectableDeviceAndroidTV = connectableDeviceAndroidTV;
    }

    public ConnectableDevice getConnectableDeviceClick() {
        return connectableDeviceClick;
    }

    public void setConnectableDeviceClick(ConnectableDevice connectableDeviceClick) {
        this.connectableDeviceClick = connectableDeviceClick;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean isConnected() {
        return connectableDevice != null && connectableDevice.isConnected();
    }

    /** Disconnects the current device and forgets it and the Android TV entry. */
    public void disconnect() {
        if (connectableDevice != null) {
            connectableDevice.disconnect();
        }
        connectableDevice = null;
        connectableDeviceAndroidTV = null;
    }
}
