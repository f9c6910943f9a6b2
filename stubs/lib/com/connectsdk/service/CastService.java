// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.config.ServiceDescription;

/**
 * Stand-in for Google Cast devices. Casting to them needs the Google Cast SDK, which is not
 * available here; CastDiscoveryProvider finds none, so this is never created.
 */
public class CastService extends DeviceService {
    public static final String ID = "Chromecast";

    public CastService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "_googlecast._tcp.local.");
    }
}
