// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. Takes in the services a remote device sent in an exchange (kind 11).
package app.task;

import android.util.Log;

import app.discovery2.DeviceManagerService;
import app.util.DeviceServices;
import service.ServiceException;

public class ExchangeTask implements Runnable {
    public final DeviceManagerService manager;
    public final DeviceServices services;
    public final String explorerId;
    public final int kind;

    public ExchangeTask(DeviceManagerService manager, DeviceServices services, String explorerId, int kind) {
        this.manager = manager;
        this.services = services;
        this.explorerId = explorerId;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            manager.advertiseServices(services.info, services.services, explorerId);
        } catch (ServiceException e) {
            Log.w("DeviceManagerService", "Exchanged services not added", e);
        }
    }
}
