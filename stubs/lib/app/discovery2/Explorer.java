// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code overrides. A way of finding devices (mDNS and others).
package app.discovery2;

import app.core.NetworkEvent;
import app.registry.ExplorerRegistry;

public interface Explorer {
    String getProtocol();

    String getNetworkType();

    void startDiscovery();

    void stopDiscovery();

    void stop();

    void clearCache();

    void clearDeviceCache();

    void resetSearch();

    void onNetworkEvent(NetworkEvent event);

    void init(ExplorerRegistry registry, DeviceManager deviceManager);

    void scheduleRefresh();

    void onRefresh();
}
