// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A found device with its service(s). connect() opens every service and the listeners hear
 * onDeviceReady once all are open. Capabilities are the interfaces the services implement.
 */
public class ConnectableDevice implements DeviceService.Listener {
    private final Map<String, DeviceService> services = new ConcurrentHashMap<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private volatile ServiceDescription serviceDescription;
    private DeviceService.PairingType pairingType;
    private String alias;

    public ConnectableDevice(DeviceService service) {
        service.setListener(this);
        services.put(service.getServiceName(), service);
        serviceDescription = service.getServiceDescription();
    }

    /** A newer description of the same service (from a later discovery). */
    public void update(ServiceDescription description) {
        serviceDescription = description;
        DeviceService service = services.get(description.getServiceID());
        if (service != null) service.setServiceDescription(description);
    }

    public String getId() {
        return serviceDescription.getUUID();
    }

    public String getIpAddress() {
        return serviceDescription.getIpAddress();
    }

    public String getFriendlyName() {
        return serviceDescription.getFriendlyName();
    }

    public String getModelName() {
        return serviceDescription.getModelName();
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public ServiceDescription getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceId() {
        return serviceDescription.getServiceID();
    }

    /** The names of the device's services, comma-separated. */
    public String getConnectedServiceNames() {
        return String.join(", ", services.keySet());
    }

    public DeviceService getServiceByName(String name) {
        return services.get(name);
    }

    public Collection<DeviceService> getServices() {
        return new ArrayList<>(services.values());
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public void sendPairingKey(String pairingKey) {
        for (DeviceService service : services.values()) service.sendPairingKey(pairingKey);
    }

    public void connect() {
        if (isConnected()) {
            onConnectionSuccess(null);
            return;
        }
        for (DeviceService service : services.values()) {
            if (pairingType != null) service.setPairingType(pairingType);
            if (!service.isConnected()) service.connect();
        }
    }

    public void disconnect() {
        for (DeviceService service : services.values()) service.disconnect();
    }

    public boolean isConnected() {
        for (DeviceService service : services.values()) {
            if (!service.isConnected()) return false;
        }
        return !services.isEmpty();
    }

    /** The first service implementing the capability, or null. */
    public <T extends CapabilityMethods> T getCapability(Class<T> capability) {
        // Takes the first service in map iteration order that implements the interface, whereas
        // the Connect SDK compares the capability priority level of each service that supports it
        // and returns the highest.
        for (DeviceService service : services.values()) {
            if (capability.isInstance(service)) return capability.cast(service);
        }
        return null;
    }

    public MediaPlayer getMediaPlayer() {
        return getCapability(MediaPlayer.class);
    }

    public VolumeControl getVolumeControl() {
        return getCapability(VolumeControl.class);
    }

    // Service events, handed to the listeners on the main thread. The listener list is read when
    // the event is delivered, so a listener added right after a call hears its outcome.

    @Override
    public void onConnectionSuccess(DeviceService service) {
        if (!isConnected()) return;
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this);
        });
    }

    @Override
    public void onConnectionFailure(DeviceService service, ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(this, error);
        });
    }

    @Override
    public void onDisconnect(DeviceService service, ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
        });
    }

    @Override
    public void onPairingRequired(DeviceService service, DeviceService.PairingType type) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onPairingRequired(this, service, type);
        });
    }

    @Override
    public String toString() {
        return getFriendlyName() + " (" + getServiceId() + " at " + getIpAddress() + ")";
    }
}
