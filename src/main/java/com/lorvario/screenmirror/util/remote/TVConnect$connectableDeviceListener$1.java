/*
 * Connects Connect SDK device events to TVConnect. Connection failures and disconnects become
 * onFail on the shared connectDeviceListener, and a ready device goes to
 * TVConnect.connectDeviceReady. A PIN or mixed pairing request shows the PIN dialog that
 * TVConnect.connectToDevice built. Capability updates are ignored.
 */
package com.lorvario.screenmirror.util.remote;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

public final class TVConnect$connectableDeviceListener$1 implements ConnectableDeviceListener {
   private final TVConnect tvConnect;

   public TVConnect$connectableDeviceListener$1(TVConnect tvConnect) {
      this.tvConnect = tvConnect;
   }

   public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
   }

   public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
      if(this.tvConnect.connectDeviceListener != null) {
         this.tvConnect.connectDeviceListener.onFail(device);
      }

   }

   public void onDeviceDisconnected(ConnectableDevice device) {
      if(this.tvConnect.connectDeviceListener != null) {
         this.tvConnect.connectDeviceListener.onFail(device);
      }

   }

   public void onDeviceReady(ConnectableDevice device) {
      this.tvConnect.connectDeviceReady(device);
   }

   public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType type) {
      if(type == DeviceService.PairingType.PIN_CODE || type == DeviceService.PairingType.MIXED) {
         // Posting to the main looper puts the dialog on the UI thread no matter which thread
         // raised this callback, and the dialog appears 1000 ms later. Any other pairing type is
         // ignored here.
         Runnable finalTask = () -> showPinCodeDialog();
         new Handler(Looper.getMainLooper()).postDelayed(finalTask, 1000L);
      }
   }

   /** The posted PIN-dialog step, as a static entry (the app's merged task runner calls it). */
   public static void runPendingAction(TVConnect$connectableDeviceListener$1 listener) {
      listener.showPinCodeDialog();
   }

   private final void showPinCodeDialog() {
      TVConnect connect = this.tvConnect;
      {
         // The dialog is shown only while the activity is neither destroyed nor finishing, and
         // only if connectToDevice has already created pinCodeDialog. Otherwise the request is
         // dropped and nothing is reported to the listener.
         Activity activity = connect.mActivity;
         if(activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if(connect.pinCodeDialog != null) {
               connect.pinCodeDialog.show();
            }
         }
      }
   }
}
