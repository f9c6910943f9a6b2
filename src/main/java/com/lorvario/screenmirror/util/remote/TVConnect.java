/*
 * Singleton that connects to the TV the user picked and reports the outcome through one shared
 * ConnectDeviceListener. connectDevice picks one ConnectableDevice from a TVObject's list. It
 * sends Samsung entries, and webOS entries in the multi-entry case, through a Samsung check first,
 * and the rest straight to connectToDevice. connectToDevice attaches the SDK listener, sets PIN
 * pairing and builds the pairing dialogs. When the SDK reports the device ready,
 * connectDeviceReady stores it in TVConnectController and runs the Android TV, Sony or TCL
 * follow-up before success or failure is reported. The activity, dialogs and listener are fields
 * shared with the helper listener classes, so a later connection overwrites them.
 */
package com.lorvario.screenmirror.util.remote;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorvario.screenmirror.ui.remote.androidTV.AndroidTVManager;
import com.lorvario.screenmirror.util.remote.sony.RemoteSonyManager;
import com.lorvario.screenmirror.util.remote.tcl.TCLConnectControl;
import com.lorvario.screenmirror.util.remote.tcl.TCLRemoter2;
import com.connectsdk.TVConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;

import kotlinx.coroutines.CoroutineScope;

public final class TVConnect {
    /**
     * Created on the first getInstance call, with no locking around creation.
     */
    private static TVConnect tvConnect;
    /**
     * One listener instance lives as long as this object, so hConnectToggle and removeListener can
     * remove the same reference that connectToDevice added.
     */
    private final ConnectableDeviceListener connectableDeviceListener = new TVConnect$connectableDeviceListener$1(this);

    /**
     * Set by setDataSamsung. It is dismissed in connectDeviceReady, or in the port 8001 retry
     * listener when that retry fails.
     */
    CheckKeySamsungDialog dialogCheck;
    public ConnectDeviceListener connectDeviceListener;
    /**
     * Built anew by each connectToDevice call and shown by the SDK listener when PIN pairing is
     * requested; it is null until the first such call.
     */
    PinCodeDialog pinCodeDialog;
    private CoroutineScope scope;
    /**
     * Set by connectDevice. The Android TV path, the Sony listener and the SDK listener read it
     * and skip their dialogs when it is null.
     */
    Activity mActivity;
    private AlertDialog pairingAlertDialog;

    /**
     * Uses the Android TV entry that connectDevice stored (a listed Android TV, or one next to a
     * Chromecast entry). With no such entry, no activity, or neither AndroidTV nor AndroidTV2
     * service, success is reported at once without opening the remote.
     */
    private void connectToAndroidTv(final ConnectableDevice connectableDevice) {
        ConnectableDevice cd = TVConnectController.getInstance().getConnectableDeviceAndroidTV();
        if (cd == null || mActivity == null) {
            if (connectDeviceListener != null) {
                connectDeviceListener.onSuccess(connectableDevice);
            }
        } else {
            boolean couldUseConnect = TVType.isAndroidTV() && (cd.getServiceByName("AndroidTV") != null || cd.getServiceByName("AndroidTV2") != null);
            if (couldUseConnect) {
                boolean isAtvNew = TVType.isNewAndroidTV();
                // Newer Android TVs are reached through the "AndroidTV2" service
                int port = !isAtvNew
                        ? cd.getServiceByName("AndroidTV").getServiceDescription().getPort()
                        : cd.getServiceByName("AndroidTV2").getServiceDescription().getPort();

                AndroidTVManager.getInstance(mActivity).connect(cd.getIpAddress(), port, isAtvNew);
                // PIN requests open showAndroidPairingCode, whose entered secret goes to the same
                // manager through setSecret. onConnected and onConnectionFailed report the device
                // passed in, not the stored Android TV entry cd.
                AndroidTVManager.getInstance(mActivity).setListener(new AndroidTVManager.ConnectionListener() {
                    @Override
                    public void onPinRequested() {
                        showAndroidPairingCode(mActivity);
                    }

                    @Override
                    public void onConnected() {
                        if (connectDeviceListener != null) {
                            connectDeviceListener.onSuccess(connectableDevice);
                        }
                    }

                    @Override
                    public void onConnectionFailed() {
                        if (connectDeviceListener != null) {
                            connectDeviceListener.onFail(connectableDevice);
                        }
                    }
                });
            } else {
                if (connectDeviceListener != null) {
                    connectDeviceListener.onSuccess(connectableDevice);
                }
            }
        }
    }

    private void connectToSonyTV(ConnectableDevice connectableDevice) {
        // The first request passes null as the PIN; TVConnect$connectToSonyTV$1 asks the user for
        // one and retries if the TV needs it.
        RemoteSonyManager.getInstance().accessControlWithPIN(mActivity, null, RemoteSonyManager.TEST_IP, connectableDevice.getIpAddress(), new TVConnect$connectToSonyTV$1(this, connectableDevice));
    }

    public static TVConnect getInstance() {
        if (tvConnect == null) {
            tvConnect = new TVConnect();
        }
        return tvConnect;
    }

    private void hConnectToggle() {
        // Removes this class's SDK listener from the controller's current device, so later events
        // from it no longer reach connectDeviceListener, and disconnects it. This is the Cancel
        // action of the pairing confirmation dialog.
        if (TVConnectController.getInstance().getConnectableDevice() != null) {
            if (TVConnectController.getInstance().getConnectableDevice().isConnected()) {
                TVConnectController.getInstance().getConnectableDevice().disconnect();
            }
            TVConnectController.getInstance().getConnectableDevice().removeListener(connectableDeviceListener);
            TVConnectController.getInstance().getConnectableDevice().disconnect();
        }
    }

    private void setDataSamsung(final Activity activity, final ConnectableDevice connectableDevice) {
        // Cancelling the check dialog reports onFail for this device.
        dialogCheck = new CheckKeySamsungDialog(activity, new CheckKeySamsungDialog.DialogListener() {
            @Override
            public void onCancel() {
                if (connectDeviceListener != null) {
                    connectDeviceListener.onFail(connectableDevice);
                }
            }
        });
        dialogCheck.show();
        Log.d("TAGVBBCNNCNCNCN", "setdata");
        SamSungRemoteController remoteController = SamSungRemoteController.getInstance(activity);
        // Port 8002 is tried first; the listener falls back to port 8001 on failure
        remoteController.connect(connectableDevice.getIpAddress(), 8002, false, new TVConnect$setDataSamsung$2(remoteController, connectableDevice, this, activity));
    }

    /**
     * Replaces any earlier listener, so results go to one receiver at a time; with null, every
     * report is skipped.
     */
    public void addDeviceListener(ConnectDeviceListener connectDeviceListener) {
        this.connectDeviceListener = connectDeviceListener;
    }

    public void connectDevice(Activity activity, TVObject tvObject) {
        mActivity = activity;
        // The previous controller connection is dropped first. The first list entry is recorded as
        // the clicked device even when another entry is chosen later.
        TVConnectController.getInstance().disconnect();
        TVConnectController.getInstance().isClickItem = true;
        TVConnectController.getInstance().setConnectableDeviceClick(tvObject.getArrType().get(0));
        // getArrType must not be empty, because get(0) above throws IndexOutOfBoundsException on
        // an empty list.
        if (tvObject.getArrType().size() == 1) {
            final ConnectableDevice connectableDevice = tvObject.getArrType().get(0);
            if (connectableDevice == null) return;
            // A listed Android TV is kept as the entry connectToAndroidTv pairs with.
            if (TVType.isAndroidTV(connectableDevice)) TVConnectController.getInstance().setConnectableDeviceAndroidTV(connectableDevice);
            if (TVType.isSamsungTV(connectableDevice)) {
                setDataSamsung(activity, connectableDevice);
            } else {
                connectToDevice(activity, connectableDevice);
            }
        } else {
            // Among several services of one TV, Chromecast is preferred, then Android TV
            boolean containAndroid = false;
            boolean containCast = false;
            int indexCc = 0;
            int indexAtv = 0;
            // When several entries match, the last matching index wins, and an id containing both
            // words sets both indices. For example, ids DIAL, Chromecast, AndroidTV give indexCc 1
            // and indexAtv 2.
            for (int i = 0; i < tvObject.getArrType().size(); i++) {
                String id = tvObject.getArrType().get(i).getServiceId();
                if (id == null) {
                    continue;
                }
                if (id.contains("Chromecast")) {
                    containCast = true;
                    indexCc = i;
                }
                if (id.contains("AndroidTV")) {
                    containAndroid = true;
                    indexAtv = i;
                }
            }
            if (containCast) {
                connectToDevice(activity, tvObject.getArrType().get(indexCc));
                if (containAndroid) {
                    // The Android TV entry is stored after connectToDevice is called.
                    // connectToDevice delays its work by a second, so the entry is in place before
                    // connectDeviceReady can read it.
                    TVConnectController.getInstance().setConnectableDeviceAndroidTV(tvObject.getArrType().get(indexAtv));
                }
            } else if (containAndroid) {
                connectToDevice(activity, tvObject.getArrType().get(indexAtv));
            } else {
                // Only the first entry with a non-null service id is used, because the loop
                // returns after handling it, and a webOS TV entry also goes through the Samsung
                // check. Entry 0 is used only when every id is null.
                for (int i = 0; i < tvObject.getArrType().size(); i++) {
                    ConnectableDevice connectableDevice = tvObject.getArrType().get(i);
                    if (connectableDevice.getServiceId() == null) {
                        continue;
                    }
                    if (tvObject.getArrType().get(i).getServiceId().equalsIgnoreCase("webOS TV") ||
                            TVType.isSamsungTV(connectableDevice)) {
                        setDataSamsung(activity, connectableDevice);
                    } else {
                        connectToDevice(activity, connectableDevice);
                    }
                    return;
                }
                final ConnectableDevice connectableDevice = tvObject.getArrType().get(0);

                if (TVType.isSamsungTV(connectableDevice)) {
                    setDataSamsung(activity, connectableDevice);
                } else {
                    connectToDevice(activity, connectableDevice);
                }
            }
        }

    }

    public void connectDeviceReady(ConnectableDevice connectableDevice) {
        TVConnectController.getInstance().setConnectableDevice(connectableDevice);
        TVConnectController.getInstance().isIRMode = false;
        // The looked-up type is not used here
        TVType.getTVType(connectableDevice);
        // The Android TV check takes no device argument, unlike the brand checks below, and runs
        // right after getTVType for this device.
        if (TVType.isAndroidTV()) {
            connectToAndroidTv(connectableDevice);
        } else {
            // A Fire TV returns before the check dialog is dismissed and reports neither success
            // nor failure.
            if (TVType.isFireTV(connectableDevice)) {
                return;
            } else if (TVType.isSonyTV(connectableDevice)) {
                connectToSonyTV(connectableDevice);
            } else if (TVType.isVizio(connectableDevice)) {
                // A Vizio TV returns early only when scope is null. Otherwise it falls through to
                // the dialog dismissal without reporting to the listener.
                if (scope == null) {
                    return;
                }
            } else if (TVType.isTclTV(connectableDevice)) {
                TCLConnectControl connectControl = TCLRemoter2.Companion.newInstance(connectableDevice).getConnectControl();
                // If the TCL remoter gives no connect control, nothing is reported for this
                // device.
                if (connectControl != null) {
                    connectControl.connect(new ResultCallback() {
                        @Override
                        public void onFail(com.lorvario.screenmirror.util.Error paramError) {
                            if (connectDeviceListener != null) {
                                connectDeviceListener.onFail(connectableDevice);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            // On success the device is stored in the controller again, now that
                            // the TCL link is up.
                            TVConnectController.getInstance().setConnectableDevice(connectableDevice);
                            if (connectDeviceListener != null) {
                                connectDeviceListener.onSuccess(connectableDevice);
                            }
                        }
                    });
                }
            } else {
                if (connectDeviceListener != null) {
                    connectDeviceListener.onSuccess(connectableDevice);
                }
            }
        }
        // Runs for every branch that reaches the end and closes the Samsung check dialog once the
        // SDK reports the device ready.
        if (dialogCheck != null && dialogCheck.isShowing()) {
            dialogCheck.dismiss();
        }
    }

    public void connectToDevice(final Activity activity, final ConnectableDevice connectableDevice) {
        // The work waits one second on the main looper and is then passed to runOnUiThread, which
        // runs it at once because that looper is the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is attached and PIN_CODE pairing is set before connect, so
                        // onDeviceReady and onPairingRequired raised by the connection reach
                        // connectableDeviceListener.
                        connectableDevice.addListener(connectableDeviceListener);
                        connectableDevice.setPairingType(DeviceService.PairingType.PIN_CODE);
                        connectableDevice.connect();

                        pairingAlertDialog = new AlertDialog.Builder(activity).setTitle("Pairing with TV").setMessage("Please confirm the connection on your TV")
                                .setPositiveButton("Okay", null).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        hConnectToggle();
                                    }
                                }).create();

                        // Each call replaces pinCodeDialog, and the SDK listener shows whichever
                        // one is current; OK sends the typed key to this device.
                        pinCodeDialog = new PinCodeDialog(activity, false, new PinCodeDialog.DialogListener() {
                            @Override
                            public void onOk(String pin) {
                                connectableDevice.sendPairingKey(pin);
                            }

                            @Override
                            public void onCancel() {
                                // LG TVs get a default key instead of failing the connection
                                if (TVType.isLGTV(connectableDevice)) {
                                    connectableDevice.sendPairingKey("000000");
                                } else {
                                    if (connectDeviceListener != null) {
                                        connectDeviceListener.onFail(connectableDevice);
                                    }
                                }
                            }
                        });

                    }
                });
            }
        }, 1000);
    }

    /**
     * Called when the Android TV manager requests a PIN. Cancelling reports onFail with a null
     * device, so the listener must accept null.
     */
    public void showAndroidPairingCode(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = new PinCodeDialog(activity, true, new PinCodeDialog.DialogListener() {
                    @Override
                    public void onOk(String pin) {
                        AndroidTVManager.getInstance(activity).setSecret(pin);
                    }

                    @Override
                    public void onCancel() {
                        if (connectDeviceListener != null) {
                            connectDeviceListener.onFail(null);
                        }
                    }
                });
                // If the activity has been destroyed, the dialog is not shown and nothing is
                // reported.
                if (!activity.isDestroyed()) {
                    dialog.show();
                }
            }
        });

    }

    public void removeListener() {
        // Detaches the SDK listener from the controller's current device only; the stored
        // connectDeviceListener stays set.
        if (TVConnectController.getInstance().getConnectableDevice() != null && connectDeviceListener != null) {
            TVConnectController.getInstance().getConnectableDevice().removeListener(connectableDeviceListener);
        }
    }
}
