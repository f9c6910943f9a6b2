// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.config.ServiceDescription;

/**
 * Older LG TVs (Netcast), found over SSDP. Nothing in the app drives their UDAP protocol, so the
 * service is listed and connects, but offers no capability.
 */
public class NetcastTVService extends DeviceService {
    public static final String ID = "Netcast TV";

    public NetcastTVService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "udap:rootservice");
    }
}
