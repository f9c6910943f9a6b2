/*
 * Handles a remote device-manager interface. It takes service lists advertised or updated for a
 * device and routes them into an explorer registry. It also answers queries about the local device
 * and its registered services. The advertise and update calls check their arguments, resolve the
 * explorer by id and pass each service item to the registry. exchangeServices queues the peer's
 * data on a thread pool and answers at once with the local services. Local data comes from the
 * shared ServiceHost registry, the CacheConfig exporter map and calls on d_2, and several callback
 * methods have empty bodies.
 */
package app.discovery2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.d_2;

import app.binder.RemoteStub;
import app.binder.ServiceHost;
import app.runner.CacheConfig;
import app.core.ThreadPools;
import app.logging.Log2;
import app.registry.ExplorerRegistry;
import app.service.ServiceCallback;
import service.ServiceException;
import app.task.ExchangeTask;
import app.text.FragmentNavigator;
import app.util.DeviceInfo;
import app.util.DeviceManagerInterface;
import app.util.DeviceOptions;
import app.util.DeviceServices;
import app.util.ExporterHandle;
import app.util.Item;

public final class DeviceManagerService extends RemoteStub implements DeviceManagerInterface
{
    /**
     * Resolves explorer ids and receives every advertised or updated service; it is supplied at
     * construction and never replaced.
     */
    public final ExplorerRegistry explorers;


    /**
     * Create device manager
     */
    public DeviceManagerService(ExplorerRegistry registry)
    {
        Log2.debug("DeviceManagerService", "DeviceManagerService instantiating", null);
        explorers = registry;
    }

    @Override
    public final Object getImpl()
    {
        return this;
    }

    @Override
    public final ServiceCallback createStub()
    {
        return new android.support.v4.media.c_2(13, this);
    }

    @Override
    public final void onDiscoveryStop()
    {
    }

    @Override
    public final void onExporterRemoved(ExporterHandle exporter)
    {
    }

    @Override
    public final void advertiseServices(final DeviceInfo deviceInfo, List services, String explorerId) throws ServiceException
    {
        // All three arguments are checked before any work, so a null makes the call fail with
        // ServiceException and leaves the registry untouched.
        if (services == null || explorerId == null || deviceInfo == null)
        {
            throw new ServiceException("None of the arguments can be null");
        }
        else
        {
            // An empty list is only logged; the call still looks up the explorer, and the loop
            // then adds nothing.
            if (services.isEmpty())
            {
                Log2.info("DeviceManagerService", "Number of services advertised device :" + d_2.N(deviceInfo) + " is 0", null);
            }

            ExplorerListener explorer = explorers.find(explorerId);
            // An unknown explorer id is logged and the services are dropped without any exception
            // reaching the caller.
            if (explorer == null)
            {
                Log2.warn("DeviceManagerService", "Explorer with Id :" + explorerId + ", could not be found", null);
            }
            else
            {
                for (final  Object ptr : services)
                {
                    // Each element is cast to Item, so the list must hold only Item objects.
                    explorers.addService(explorer, (Item) ptr, deviceInfo);
                }
            }
        }
    }

    @Override
    public final void updateServices(DeviceInfo deviceInfo, List services, String explorerId) throws ServiceException
    {
        if (services == null || explorerId == null || deviceInfo == null)
        {
            throw new ServiceException("None of the arguments can be null");
        }
        else
        {
            if (services.isEmpty())
            {
                Log2.info("DeviceManagerService", "Number of services advertised device :" + d_2.N(deviceInfo) + " is empty", null);
            }

            ExplorerListener explorer = explorers.find(explorerId);
            if (explorer == null)
            {
                Log2.warn("DeviceManagerService", "Explorer with Id :" + explorerId + ", could not be found", null);
            }
            else
            {
                // Device info is updated once, before the loop updates each item.
                explorers.updateInfo(explorer, deviceInfo);
                for (final  Object ptr : services)
                {
                    explorers.update(explorer, (Item) ptr, deviceInfo);
                }
            }
        }
    }


    @Override
    public final void onExporterChanged(ExporterHandle callback, boolean change) {

    }

    @Override
    public final DeviceServices getDeviceServices()
    {
        return new DeviceServices(d_2.Q(), ServiceHost.instance().registry().items());
    }

    @Override
    public final
    ExporterHandle getDataExporterFor(
            String channel)
    {
        final  DeviceInfo localDeviceInfo = getLocalDeviceInfo();
        CacheConfig store = CacheConfig.instance();
        // The channel is looked up in the CacheConfig exporters map; a missing channel yields a
        // handle wrapping a null Item rather than a null result.
        Log2.debug("RegistrarStore", "getDataExporterFor :" + channel + ": exporter :" + ((Map) store.exporters).get(channel), null);
        ExporterHandle exporter = new ExporterHandle((Item) ((Map) store.exporters).get(channel), localDeviceInfo);
        return exporter;
    }

    @Override
    public final DeviceOptions getDeviceInfo(boolean services)
    {
        return null;
    }

    @Override
    public final void onStop()
    {

    }

    @Override
    public final DeviceServices getServicesById(final String serviceId)
    {
        final  ArrayList<Item> items = new ArrayList<Item>();
        // Reuses findServiceById, so the result holds zero or one item, and a null or empty id
        // gives an empty list.
        Item service = findServiceById(serviceId);
        if (service != null)
        {
            items.add(service);
        }
        final  DeviceServices services = new DeviceServices(d_2.Q(), items);
        return services;
    }

    @Override
    public final DeviceServices exchangeServices(DeviceServices services, final String explorerId) throws ServiceException
    {
        if (services == null || services.info == null || services.services == null)
        {
            throw new ServiceException("Illegal Arguments. Device/Services cannot be null :" + services);
        }

        // The exchange runs asynchronously on the shared thread pool with the given explorer id;
        // the caller gets the local services at once, not a result of the exchange.
        ThreadPools.submit(new ExchangeTask(this, services, explorerId, 11), "DeviceManagerService_SvcExchng");
        return new DeviceServices(d_2.Q(), ServiceHost.instance().registry().items());
    }

    /**
     * This just returns the service data from service registrar
     */
    @Override
    public final Item findServiceById(String serviceId) {
        // A null or empty id returns null without scanning.
        if (FragmentNavigator.isNullOrEmpty(serviceId))
        {
            return null;
        }
        // Linear scan of the ServiceHost registry: the first item whose serviceId equals the id is
        // returned, so any later duplicate is never reached.
        for (final  Item item : (ArrayList<Item>) ServiceHost.instance().registry().items())
        {
            if (serviceId.equals(item.serviceId))
            {
                return item;
            }
        }
        return null;
    }

    @Override
    public final Item getLocalService()
    {
        return d_2.L();
    }

    @Override
    public final DeviceInfo getLocalDeviceInfo()
    {
        return d_2.Q();
    }
}
