// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service.webos.lgcast.screenmirroring.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.connectsdk.service.webos.lgcast.common.utils.Logger;

/** Stand-in for LG's screen-mirroring service, which this replacement lacks: it stops at once. */
public class MirroringService extends Service {
    /** Handles a start command (action, intent): not available, so the service stops. */
    public static void a(MirroringService service, String action, Intent intent) {
        Logger.a("LG screen mirroring is not available: " + action);
        if (service != null) service.stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
