// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.discovery;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process-wide discovery hub. Device services register with the provider that finds them;
 * start() starts every provider; each service found becomes a ConnectableDevice (one per device
 * and service, keyed by the device's UUID and the service name) and listeners hear of it.
 */
public class DiscoveryManager implements DiscoveryProvider.Listener {
    public enum PairingLevel { OFF, ON }

    private static final String TAG = "DiscoveryManager";
    private static DiscoveryManager instance;

    private Context context;
    private final Map<Class<?>, DiscoveryProvider> providers = new LinkedHashMap<>();
    private final Map<String, Class<? extends DeviceService>> serviceClasses = new ConcurrentHashMap<>();
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;
    private boolean started;
    private WifiManager.MulticastLock multicastLock;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (instance == null) {
            instance = new DiscoveryManager(app);
        } else if (instance.context == null) {
            instance.context = app;
        }
    }

    /** The manager made by init; without init, one without a Context (no multicast lock). */
    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            instance = new DiscoveryManager(null);
        }
        return instance;
    }

    /** Registers each service class (by name) with its provider class (by name). */
    @SuppressWarnings("unchecked")
    public void registerDefaultDeviceTypes(Map<String, String> deviceServiceMap) {
        for (Map.Entry<String, String> e : deviceServiceMap.entrySet()) {
            try {
                registerDeviceService((Class<? extends DeviceService>) Class.forName(e.getKey()),
                        (Class<? extends DiscoveryProvider>) Class.forName(e.getValue()));
            } catch (ClassNotFoundException ex) {
                Log.w(TAG, "unknown class: " + ex.getMessage());
            }
        }
    }

    /**
     * The service class needs a static discoveryFilter() and a constructor taking a
     * ServiceDescription; the provider class a constructor taking a Context.
     */
    public synchronized void registerDeviceService(Class<? extends DeviceService> serviceClass,
                                                   Class<? extends DiscoveryProvider> providerClass) {
        try {
            DiscoveryFilter filter = (DiscoveryFilter) serviceClass.getMethod("discoveryFilter").invoke(null);
            DiscoveryProvider provider = providers.get(providerClass);
            if (provider == null) {
                provider = providerClass.getConstructor(Context.class).newInstance(context);
                provider.setListener(this);
                providers.put(providerClass, provider);
                if (started) provider.start();
            }
            serviceClasses.put(filter.getServiceId(), serviceClass);
            provider.addDeviceFilter(filter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot register " + serviceClass.getName(), e);
        }
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    /** Stored for callers; the services here pair whenever the TV asks for it. */
    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    /** Always false: every service of a device is listed as a device of its own. */
    public boolean isServiceIntegrationEnabled() {
        return false;
    }

    /** No capability filters are ever set, so every device is listed. */
    public List<String> getCapabilityFilters() {
        return Collections.emptyList();
    }

    public Map<String, ConnectableDevice> getAllDevices() {
        return Collections.unmodifiableMap(devices);
    }

    public synchronized void start() {
        if (started) return;
        started = true;
        if (context != null && multicastLock == null) {
            try {
                WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                multicastLock = wifi.createMulticastLock(TAG);
                multicastLock.setReferenceCounted(false);
                multicastLock.acquire();
            } catch (RuntimeException e) {
                Log.w(TAG, "no multicast lock: " + e);
            }
        }
        for (DiscoveryProvider provider : providers.values()) provider.start();
    }

    /** Stops searching. Devices found so far stay listed. */
    public synchronized void stop() {
        if (!started) return;
        started = false;
        for (DiscoveryProvider provider : providers.values()) provider.stop();
        if (multicastLock != null) {
            multicastLock.release();
            multicastLock = null;
        }
    }

    /** A new listener first hears of every device already found. */
    public void addListener(DiscoveryManagerListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        for (ConnectableDevice device : new ArrayList<>(devices.values())) listener.onDeviceAdded(this, device);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    private static String key(ServiceDescription description) {
        return description.getUUID() + "|" + description.getServiceID();
    }

    @Override
    public void onServiceAdded(DiscoveryProvider provider, ServiceDescription description) {
        Class<? extends DeviceService> serviceClass = serviceClasses.get(description.getServiceID());
        if (serviceClass == null) return;
        ConnectableDevice device;
        boolean added = false;
        synchronized (this) {
            device = devices.get(key(description));
            if (device == null) {
                try {
                    DeviceService service = serviceClass.getConstructor(ServiceDescription.class).newInstance(description);
                    device = new ConnectableDevice(service);
                } catch (ReflectiveOperationException e) {
                    Log.w(TAG, "cannot create " + serviceClass.getName() + ": " + e);
                    return;
                }
                devices.put(key(description), device);
                added = true;
            } else {
                device.update(description);
            }
        }
        for (DiscoveryManagerListener l : listeners) {
            if (added) l.onDeviceAdded(this, device);
            else l.onDeviceUpdated(this, device);
        }
    }

    @Override
    public void onServiceRemoved(DiscoveryProvider provider, ServiceDescription description) {
        ConnectableDevice device = devices.remove(key(description));
        if (device == null) return;
        for (DiscoveryManagerListener l : listeners) l.onDeviceRemoved(this, device);
    }

    @Override
    public void onServiceDiscoveryFailed(DiscoveryProvider provider, ServiceCommandError error) {
        for (DiscoveryManagerListener l : listeners) l.onDiscoveryFailed(this, error);
    }
}
