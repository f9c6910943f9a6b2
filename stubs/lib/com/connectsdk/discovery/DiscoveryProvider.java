// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds services of the kinds its filters name and reports each to the DiscoveryManager.
 * Subclasses need a constructor taking a Context, which the manager calls.
 */
public abstract class DiscoveryProvider {
    public interface Listener {
        void onServiceAdded(DiscoveryProvider provider, ServiceDescription description);

        void onServiceRemoved(DiscoveryProvider provider, ServiceDescription description);

        void onServiceDiscoveryFailed(DiscoveryProvider provider, ServiceCommandError error);
    }

    protected final Context context;
    protected final List<DiscoveryFilter> filters = new CopyOnWriteArrayList<>();
    protected volatile Listener listener;

    protected DiscoveryProvider(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void addDeviceFilter(DiscoveryFilter filter) {
        for (DiscoveryFilter f : filters) {
            if (f.getServiceFilter().equals(filter.getServiceFilter())) return;
        }
        filters.add(filter);
    }

    public abstract void start();

    public abstract void stop();
}
