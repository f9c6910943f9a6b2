// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. A found device and its services, keyed by service id.
package app.discovery2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.DeviceInfo;
import app.util.Item;

public class DeviceEntry {
    public final DeviceInfo device;
    public final HashMap<String, Item> items = new HashMap<>();
    /** A found device is available until it is marked lost. */
    public boolean available = true;

    public DeviceEntry(Item service, DeviceInfo device) {
        this.device = device;
        if (service != null) {
            putService(service);
        }
    }

    public synchronized boolean isAvailable() {
        return available;
    }

    /** The device; alive asks for it only while it is available. */
    public synchronized DeviceInfo getDevice(boolean alive) {
        return alive && !available ? null : device;
    }

    public synchronized void putService(Item service) {
        items.put(service.serviceId, service);
    }

    public synchronized ArrayList getServiceList() {
        return new ArrayList<>(items.values());
    }

    public synchronized List getServices() {
        return getServiceList();
    }
}
