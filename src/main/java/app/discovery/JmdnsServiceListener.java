/*
 * Reacts to JmDNS add, resolve and remove events for services that are not the device's own, using
 * stores reached through a w_2 built from the explorer, manager and host. On resolve it makes sure
 * a record exists for the name and returns early once that record is completed. Otherwise it posts
 * a single resolve task per name, deduplicated through resolvedServices under lock. Removal looks
 * up the record's device and may drop that device from a map held by the w_2. Additions either
 * update a device found for the name or queue a resolve task.
 */
package app.discovery;

import androidx.appcompat.widget.w_2;

import app.common.Logger2;

import app.core.ThreadPools;

import app.discovery2.DiscoveryHost;
import app.discovery2.Explorer;

import app.events.ServiceEvent;

import app.holder.TaskRunnable;

import app.jmdns.JmdnsManager;

import app.listener.ServiceListener;

import app.logging.Log2;

import app.tasks.ServiceTask;

import app.util.DeviceInfo;

import java.util.Map;
import java.util.Set;

public final class JmdnsServiceListener implements ServiceListener {
  public final w_2 serviceManager;
  public final Object lock = new Object();
  /**
   * Names already handed to a resolve task, so repeated resolve events for the same name post only
   * one task; access is guarded by lock.
   */
  public final Set resolvedServices = org.bouncycastle.pqc.jcajce.provider.bike.a_2.p();

  public JmdnsServiceListener(Explorer explorer, JmdnsManager jmdns, DiscoveryHost discoveryHost) {
    this.serviceManager = new w_2(explorer, jmdns, discoveryHost);
  }

  @Override
  public void serviceResolved(ServiceEvent event) {
    Log2.info("JmdnsServiceListener", String.format("Service Resolved: Service Name: %s Service Type:  %s", event.name, event.type), null);
    if (isRemoteService(event.name)) {
      AvahiServiceRecord currRecord = ((DiscoveryStore)this.serviceManager.f).getAvahiRecord(event.name);
      boolean serviceExists = currRecord != null;
      boolean resolved = false;
      if (serviceExists) {
        AvahiServiceRecord record = ((DiscoveryStore)this.serviceManager.f).getAvahiRecord(event.name);
        // The record can vanish between the two lookups; that case counts as already handled.
        if (record == null) {
          resolved = true;
        } else {
          synchronized (record) {
            resolved = record.completed;
          }
        }

        if (resolved) {
          Log2.info("JmdnsServiceListener", "Service already resolved", null);
          return;
        }
      } else {
        Log2.info("JmdnsServiceListener", "Service record not exists", null);
        boolean added = true;
        // A name that does not parse, for example one without four colon-separated parts, stops
        // processing here.
        AvahiServiceRecord record = AvahiServiceRecord.parse(event.name);
        if (record == null) {
          Log2.error("JmdnsServiceManager", String.format("Could not create a mdns record. Service Name: %s", event.name), null);
          added = false;
        } else {
          record.state = 3;
          DiscoveryStore store = (DiscoveryStore) this.serviceManager.f;
          // Locks the store before the record, the same order DiscoveryStore's methods use, so the
          // two paths cannot deadlock each other.
          synchronized (store) {
            String recordName;
            synchronized (record) {
              recordName = record.name;
            }
            store.services.put(recordName, record);
          }
          Log2.info("JmdnsServiceManager", String.format("Added new mdns record. Service Name: %s", event.name), null);
        }

        if (!added) {
          Log2.info("JmdnsServiceListener", "Service cannot be added during resolved", null);
          return;
        }
      }

      // The check and the add happen under one lock so two concurrent events for the same name
      // cannot both post a task.
      synchronized (this.lock) {
        if (this.resolvedServices.contains(event.name)) {
          return;
        }

        this.resolvedServices.add(event.name);
      }

      String name = Logger2.concat("JmDNS_resolve_", event.name);
      ThreadPools.post(new JmdnsTask(this, event, event.name, 9), name);
    }
  }

  @Override
  public void serviceRemoved(ServiceEvent event) {
    Log2.info("JmdnsServiceListener", String.format("Service Removed: Service Name: %s Service Type:  %s", event.name, event.type), null);
    if (isRemoteService(event.name)) {
      w_2 manager = this.serviceManager;
      AvahiServiceRecord record = ((DiscoveryStore) manager.f).getAvahiRecord(event.name);
      if (record == null) {
        Log2.warn("JmdnsServiceManager", "Service already removed, no record found. ServiceName: " + event.name, null);
      } else {
        DiscoveryStore deviceStore = (DiscoveryStore) manager.e;
        String uuid;
        synchronized (record) {
          uuid = record.uuid;
        }
        DeviceInfo device = deviceStore.getDevice(uuid, true);
        if (device == null) {
          Log2.warn("JmdnsServiceManager", "Device not found. Service Name: " + event.name, null);
        } else {
          String serviceId;
          synchronized (record) {
            serviceId = record.serviceId;
          }
          // Only a record whose service id matches d_2.L()'s removes the device id from that map;
          // other removals are only logged.
          if (com.bumptech.glide.d_2.L().serviceId.equals(serviceId)) {
            Log2.info("JmdnsServiceManager", "Not propagating loss of " + device.id, null);
            ((Map) manager.g).remove(device.id);
          }
        }
      }
    }
  }

  @Override
  public void serviceAdded(ServiceEvent event) {
    Log2.info("JmdnsServiceListener", String.format("Service Added: Service Name: %s ", event.name), null);
    if (isRemoteService(event.name)) {
      String st = event.type;
      String application = event.info.getApplication();
      w_2 manager = this.serviceManager;
      // An IllegalArgumentException from these calls is logged and the event is dropped.
      try {
        DeviceInfo device = manager.h(event.name);
        if (device != null) {
          com.bumptech.glide.d_2.h0(device, (DiscoveryStore) manager.e, (DiscoveryHost) manager.d, (Explorer) manager.b, true);
        } else {
          JmdnsManager jmdns = (JmdnsManager) manager.c;
          ThreadPools.submit(new ServiceTask(jmdns, st, event.name, application, 3), "JmdnsManager_resolve");
        }
      } catch (IllegalArgumentException ex) {
        Log2.warn("JmdnsServiceManager", "Invalid service", ex);
      }
    }
  }

  /**
   * A null name or one containing the d_2.R() id is reported as not remote, so all three callbacks
   * ignore it.
   */
  public static boolean isRemoteService(String serviceName) {
    if (serviceName == null) {
      Log2.info("JmdnsServiceListener", "Service name is null.", null);
      return false;
    } else if (serviceName.contains(com.bumptech.glide.d_2.R())) {
      Log2.info("JmdnsServiceListener", "Local device found, skip", null);
      return false;
    } else {
      return true;
    }
  }
}
