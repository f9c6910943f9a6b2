/*
 * Receives the result of the Samsung connection attempt on port 8002 that TVConnect.setDataSamsung
 * starts. On success it starts the SDK connection through TVConnect.connectToDevice on the UI
 * thread. On failure it retries the same IP on port 8001 with the third argument true. If that
 * also fails, it closes the check dialog and reports onFail for the device.
 */
package com.lorvario.screenmirror.util.remote;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.connectsdk.device.ConnectableDevice;

public final class TVConnect$setDataSamsung$2 implements SamsungRemoteManeger.SamsungConnectListener {
   final SamSungRemoteController $this_apply;
   final ConnectableDevice $connectableDevice;
   final TVConnect this$0;
   final Activity $activity;

   public TVConnect$setDataSamsung$2(SamSungRemoteController controller, ConnectableDevice connectableDevice, TVConnect tvConnect, Activity activity) {
      this.$this_apply = controller;
      this.$connectableDevice = connectableDevice;
      this.this$0 = tvConnect;
      this.$activity = activity;
   }

   public void onSuccess() {
      TVConnect tvConnect = this.this$0;
      ConnectableDevice device = this.$connectableDevice;
      Activity activity = this.$activity;

      // connectToDevice posts its own work to the main looper after a one-second delay, so this
      // UI-thread hop comes before that delay.
      activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
              tvConnect.connectToDevice(activity, device);
          }
      });
   }

   public void onFailure(String error) {
      SamSungRemoteController controller = this.$this_apply;
      String ipAddress = this.$connectableDevice.getIpAddress();
      TVConnect tvConnect = this.this$0;
      ConnectableDevice device = this.$connectableDevice;
      Activity activity = this.$activity;
      // Retry on port 8001 after the first attempt failed
      controller.connect(ipAddress, 8001, true, new SamsungRemoteManeger.SamsungConnectListener() {
         public void onFailure(String error) {
            Log.d("TAGVBBCNNCNCNCN", "onFailure");
            // The check dialog opened by setDataSamsung is closed only on this second failure;
            // after the first failure it stays open while port 8001 is tried.
            if (tvConnect.dialogCheck != null) {
               Dialog dialogCheck = tvConnect.dialogCheck;
               if (dialogCheck.isShowing()) {
                  dialogCheck.dismiss();
               }
            }

            if (tvConnect.connectDeviceListener != null) {
               tvConnect.connectDeviceListener.onFail(device);
            }

         }

         // As on port 8002, device setup follows from onDeviceReady once the SDK connection is up.
         public void onSuccess() {
            Log.d("TAGVBBCNNCNCNCN", "onSuccess");
            tvConnect.connectToDevice(activity, device);
         }
      });
   }
}
