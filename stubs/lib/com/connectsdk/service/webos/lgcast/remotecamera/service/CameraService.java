// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service.webos.lgcast.remotecamera.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.connectsdk.service.webos.lgcast.common.utils.Logger;

/** Stand-in for LG's remote-camera service, which this replacement lacks: it stops at once. */
public class CameraService extends Service {
    /** Handles a start command (action, intent): not available, so the service stops. */
    public static void b(CameraService service, String action, Intent intent) {
        Logger.a("LG remote camera is not available: " + action);
        if (service != null) service.stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
