// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The registry of explorers (mDNS and others) and of the services they found.
package app.registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.discovery.DiscoveryStore;
import app.discovery2.DiscoveryHost;
import app.discovery2.ExplorerListener;
import app.util.DeviceInfo;
import app.util.Item;
import service.ServiceException;

public class ExplorerRegistry implements DiscoveryHost {
    /** The device manager the explorers store into (an app.discovery2.DeviceManager). */
    public Object deviceManager;
    private final Map<String, ExplorerListener> explorers = new HashMap<>();
    /** The services found, by device. */
    public final DiscoveryStore found = new DiscoveryStore(0);

    public synchronized void register(String explorerId, ExplorerListener explorer) {
        explorers.put(explorerId, explorer);
    }

    public synchronized ExplorerListener find(String explorerId) {
        return explorers.get(explorerId);
    }

    public void addService(ExplorerListener explorer, Item service, DeviceInfo device) {
        found.addService(service, device);
    }

    public void update(ExplorerListener explorer, Item service, DeviceInfo device) {
        found.addService(service, device);
    }

    /** A device's description is kept as first found; the stand-in has nothing more to update. */
    public void updateInfo(ExplorerListener explorer, DeviceInfo device) {
    }

    /** Starts a search on the given explorers; none runs here, so nothing is searched. */
    public void search(Object filter, List explorers, Boolean sameAccount) throws ServiceException {
    }
}
