// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What discovery learned about one service of a device: where it is, what the device calls itself
 * and, for UPnP devices, the control URL of each UPnP service it lists.
 */
public class ServiceDescription {
    /** The mDNS type of AirPlay receivers. No provider here finds them. */
    public static final String PROTOCOL_AIRPLAY = "_airplay._tcp.local.";

    private String uuid;
    private String ipAddress;
    private int port;
    private String serviceID;
    private String serviceFilter;
    private String locationXML;
    private String friendlyName;
    private String modelName;
    private String modelNumber;
    private String manufacturer;
    private final Map<String, String> controlURLs = new LinkedHashMap<>();
    private long lastDetection;

    public String getUUID() {
        return uuid;
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /** The service's name, e.g. "DLNA" or "webOS TV". */
    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    /** The search target that found it (an SSDP ST). */
    public String getServiceFilter() {
        return serviceFilter;
    }

    public void setServiceFilter(String serviceFilter) {
        this.serviceFilter = serviceFilter;
    }

    /** The URL of the device description. */
    public String getLocationXML() {
        return locationXML;
    }

    public void setLocationXML(String locationXML) {
        this.locationXML = locationXML;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /** UPnP service type (urn:...:AVTransport:1) to absolute control URL. */
    public Map<String, String> getControlURLs() {
        return controlURLs;
    }

    public long getLastDetection() {
        return lastDetection;
    }

    public void setLastDetection(long lastDetection) {
        this.lastDetection = lastDetection;
    }

    @Override
    public String toString() {
        return serviceID + " " + friendlyName + " @" + ipAddress + ":" + port;
    }
}
