/*
 * Callback pair reporting whether connecting to a ConnectableDevice succeeded or failed.
 */
package com.lorvario.screenmirror.util.remote;

import com.connectsdk.device.ConnectableDevice;

public interface ConnectDeviceListener {
    void onSuccess(ConnectableDevice tv);

    void onFail(ConnectableDevice tv);
}
