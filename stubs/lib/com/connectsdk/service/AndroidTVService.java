// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.config.ServiceDescription;

/**
 * The remote service of newer Android TVs, found over mDNS; its port is the TV's remote port.
 * The app pairs and sends keys itself (AndroidTVManager), so the service only lists the TV and
 * connects at once.
 */
public class AndroidTVService extends DeviceService {
    public static final String ID = "AndroidTV2";

    public AndroidTVService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "_androidtvremote2._tcp.local.");
    }
}
