/*
 * Handles the result of the first Sony access request, which TVConnect.connectToSonyTV sends with
 * a null PIN, and turns each callback into onSuccess or onFail on TVConnect's shared
 * connectDeviceListener for the captured device. When onDevicePincodeGenerated gets false, it
 * opens a DialogPinCode on TVConnect's activity. After the user enters a code, it repeats
 * accessControlWithPIN with that code and a nested listener that maps results the same way. Each
 * report is skipped if connectDeviceListener is null when the callback runs.
 */
package com.lorvario.screenmirror.util.remote;

import android.app.Activity;

import com.lorvario.screenmirror.util.remote.sony.RemoteSonyManager;
import com.connectsdk.device.ConnectableDevice;

public final class TVConnect$connectToSonyTV$1 implements RemoteSonyManager.NetworkListener {
   final TVConnect this$0;
   final ConnectableDevice $connectableDevice;

   public TVConnect$connectToSonyTV$1(TVConnect tvConnect, ConnectableDevice connectableDevice) {
      this.this$0 = tvConnect;
      this.$connectableDevice = connectableDevice;
   }

   /**
    * Success is reported whatever value isSuccess holds, so a finished registration counts as
    * connected even when the flag is false.
    */
   public void onDeviceRegistrationCompleted(boolean isSuccess) {
      if(this.this$0.connectDeviceListener != null) {
         this.this$0.connectDeviceListener.onSuccess(this.$connectableDevice);
      }

   }

   public void onDevicePincodeGenerated(boolean isSuccess) {
      if(isSuccess) {
         if(this.this$0.connectDeviceListener != null) {
            this.this$0.connectDeviceListener.onSuccess(this.$connectableDevice);
         }
      } else {
         // The activity is read from TVConnect when the callback runs, not when this object was
         // built. If it is null by then, no dialog opens and neither onSuccess nor onFail is
         // reported.
         Activity activity = this.this$0.mActivity;
         if(activity == null) {
            return;
         }

         // Ask the user for the PIN shown on the TV, then retry with it
         DialogPinCode code = new DialogPinCode(activity);
         code.setCodeListener(new DialogPinCode.CodeListener() {
            public final void onCodeGenerated(String code) {
               // The second request passes the typed code where the first passed null, along with
               // the device's IP address. Its listener reports onFail for a false PIN result or a
               // failed connection, and onSuccess otherwise.
               RemoteSonyManager.getInstance().accessControlWithPIN(TVConnect$connectToSonyTV$1.this.this$0.mActivity, code, RemoteSonyManager.TEST_IP, TVConnect$connectToSonyTV$1.this.$connectableDevice.getIpAddress(), new RemoteSonyManager.NetworkListener() {
                  public void onDevicePincodeGenerated(boolean isSuccess) {
                     if(isSuccess) {
                        if(TVConnect$connectToSonyTV$1.this.this$0.connectDeviceListener != null) {
                           TVConnect$connectToSonyTV$1.this.this$0.connectDeviceListener.onSuccess(TVConnect$connectToSonyTV$1.this.$connectableDevice);
                        }
                     } else if(TVConnect$connectToSonyTV$1.this.this$0.connectDeviceListener != null) {
                        TVConnect$connectToSonyTV$1.this.this$0.connectDeviceListener.onFail(TVConnect$connectToSonyTV$1.this.$connectableDevice);
                     }

                  }

                  public void onDeviceRegistrationCompleted(boolean isSuccess) {
                     if(TVConnect$connectToSonyTV$1.this.this$0.connectDeviceListener != null) {
                        TVConnect$connectToSonyTV$1.this.this$0.connectDeviceListener.onSuccess(TVConnect$connectToSonyTV$1.this.$connectableDevice);
                     }

                  }

                  public void onFailedToConnect() {
                     if(TVConnect$connectToSonyTV$1.this.this$0.connectDeviceListener != null) {
                        TVConnect$connectToSonyTV$1.this.this$0.connectDeviceListener.onFail(TVConnect$connectToSonyTV$1.this.$connectableDevice);
                     }

                  }
               });
            }
         });
         code.show();
      }

   }

   public void onFailedToConnect() {
      if(this.this$0.connectDeviceListener != null) {
         this.this$0.connectDeviceListener.onFail(this.$connectableDevice);
      }

   }
}
