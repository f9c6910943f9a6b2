/*
 * Keeps discovery state in one map, services, that an instance fills either with DeviceEntry
 * values keyed by device id or with AvahiServiceRecord values keyed by service name, the listener
 * holding one store of each kind. Values are cast on read, so each accessor must only be used on a
 * store holding its kind of value. All instance methods synchronize on the store, and those that
 * touch an entry or record then also lock that object, always store first, then record or entry.
 * Static helpers hash, persist and filter service lists for callers.
 */
package app.discovery;

import android.content.ContentValues;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import app.cache.Cache;

import app.container.Container;
import app.container.ObneVanModule;

import app.core.HashUtil;
import app.core.PeriodicTask;
import app.core.ServiceSerializer;
import app.core.ThreadPools;

import app.discovery2.DeviceEntry;

import app.obnevan.ObneVanHelper;

import app.host.AppHost;

import app.logging.Log2;

import service.ServiceException;

import app.task2.TaskRunner;

import app.text.FragmentNavigator;

import app.util.DeviceInfo;
import app.util.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DiscoveryStore {
  public final HashMap services;
  /**
   * Comparator passed to Collections.sort in computeHash, so equal service sets give the same hash
   * whatever their list order.
   */
  public static final Cache comparator = new Cache(4);

  /**
   * Device-keyed store: seeds the map with the entry under the d_2.R() key, which getLocalServices
   * and the lookups below rely on. It then schedules a TaskRunner for this store under the label
   * DiscoveryStore_purge, first after 43,200,000 ms and then at that fixed delay, i.e. every 12
   * hours.
   */
  public DiscoveryStore() {
    this.services = new HashMap(300);
    this.services.put(com.bumptech.glide.d_2.R(), new DeviceEntry(null, com.bumptech.glide.d_2.Q()));
    TaskRunner task = new TaskRunner(11, this);
    ThreadPools.scheduler.scheduleWithFixedDelay(new PeriodicTask(43200000L, 43200000L, task, "WHISPERLINK_MAIN_THREAD_TASK_TIME_TO_RUN_", "DiscoveryStore_purge"), 43200000L, 43200000L, TimeUnit.MILLISECONDS);
  }

  /**
   * Creates an empty store; kind 3 keeps the insertion order.
   */
  public DiscoveryStore(int kind) {
    // Any other kind, including 0 or negative values, gets an unordered HashMap.
    if (kind == 3) {
      this.services = new LinkedHashMap();
    } else {
      this.services = new HashMap();
    }
  }

  /**
   * Returns null for an empty or unknown id. The d_2.R() id short-circuits to d_2.Q() without
   * touching the map. Otherwise, with alive false the entry's device is returned whatever its
   * availability, and with alive true only when the entry is available.
   */
  public synchronized DeviceInfo getDevice(String id, boolean alive) {
    if (FragmentNavigator.isEmpty(id)) {
      return null;
    } else if (id.equals(com.bumptech.glide.d_2.R())) {
      return com.bumptech.glide.d_2.Q();
    } else {
      DeviceEntry entry = this.getEntry(id);
      if (entry == null) {
        return null;
      } else {
        if (alive && entry.isAvailable() || !alive) {
          return entry.getDevice(alive);
        }

        return null;
      }
    }
  }

  /**
   * Same rules as getDevice with alive true, but for a map entry already in hand, so it can be
   * used while walking the map's entry set. A null entry, an empty key or a null value gives null.
   */
  public synchronized DeviceInfo getDeviceFromEntry(Map.Entry entry) {
    if (entry == null) {
      return null;
    } else {
      String deviceId = (String) entry.getKey();
      DeviceEntry deviceEntry = (DeviceEntry) entry.getValue();
      if (!FragmentNavigator.isEmpty(deviceId) && deviceEntry != null) {
        if (com.bumptech.glide.d_2.R().equals(deviceId)) {
          return com.bumptech.glide.d_2.Q();
        } else {
          if (!deviceEntry.isAvailable()) {
            return null;
          }

          return deviceEntry.getDevice(true);
        }
      } else {
        return null;
      }
    }
  }

  public synchronized DeviceEntry getEntry(String deviceId) {
    return (DeviceEntry) this.services.get(deviceId);
  }

  /**
   * Reads the item under the entry's lock because removeService changes entry.items under that
   * same lock. Yields null when the device is unknown or unavailable.
   */
  public synchronized Item getService(String deviceId, String serviceId) {
    DeviceEntry entry = this.getEntry(deviceId);
    Item item = null;
    if (entry != null && entry.isAvailable()) {
      //noinspection SynchronizationOnLocalVariableOrMethodParameter
      synchronized (entry) {
        item = (Item) entry.items.get(serviceId);
      }
    }

    return item;
  }

  /**
   * An item with an empty service id is dropped with a warning. The first item for a device
   * creates its DeviceEntry, and later items are added to that entry.
   */
  public synchronized void addService(Item item, DeviceInfo device) {
    String deviceId = device.id;
    if (FragmentNavigator.isEmpty(item.serviceId)) {
      Log2.warn("DiscoveryStore", "Empty service id from " + deviceId + " is not supported", null);
    } else {
      if (this.services.containsKey(deviceId)) {
        ((DeviceEntry) this.services.get(deviceId)).putService(item);
      } else {
        DeviceEntry entry = new DeviceEntry(item, device);
        this.services.put(deviceId, entry);
      }

    }
  }

  /**
   * Depends on the d_2.R() entry that only the no-argument constructor puts in.
   */
  public synchronized ArrayList getLocalServices() {
    return this.getEntry(com.bumptech.glide.d_2.R()).getServiceList();
  }

  public synchronized AvahiServiceRecord getAvahiRecord(String serviceName) {
    return (AvahiServiceRecord) this.services.get(serviceName);
  }

  /**
   * Linear scan returning the first record whose uuid and serviceId both match, or null when
   * either argument is empty or nothing matches. The record is locked while its fields are
   * compared.
   */
  public synchronized AvahiServiceRecord findAvahiRecord(String serviceId, String uuid) {
    if (!FragmentNavigator.isEmpty(uuid) && !FragmentNavigator.isEmpty(serviceId)) {
      Iterator iterator = this.services.values().iterator();

      AvahiServiceRecord record;
      //noinspection SynchronizationOnLocalVariableOrMethodParameter
      do {
        if (!iterator.hasNext()) {
          return null;
        }

        record = (AvahiServiceRecord) iterator.next();
        synchronized (record) {
          if (!uuid.equals(record.uuid)) {
            continue;
          }

          if (serviceId.equals(record.serviceId)) {
            break;
          }
        }
      } while (true);

      return record;
    } else {
      return null;
    }
  }

  /**
   * An unknown device yields an empty immutable list rather than null.
   */
  public synchronized List getServices(String deviceId) {
    DeviceEntry entry = this.getEntry(deviceId);
    if (entry != null) {
      return entry.getServices();
    }

    return Collections.emptyList();
  }

  /**
   * Returns true only if the service id was present and has now been removed.
   */
  public synchronized boolean removeService(String deviceId, String serviceId) {
    DeviceEntry entry = this.getEntry(deviceId);
    //noinspection SynchronizationOnLocalVariableOrMethodParameter
    synchronized (entry) {
      if (entry.items.containsKey(serviceId)) {
        entry.items.remove(serviceId);
        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * Removal runs before insertion so that when both records share a name, the map ends up holding
   * to; the reverse order would delete the new record.
   */
  public synchronized void replaceAvahiRecord(AvahiServiceRecord from, AvahiServiceRecord to) {
    //noinspection SynchronizationOnLocalVariableOrMethodParameter
    synchronized (from) {
      this.services.remove(from.name);
    }

    //noinspection SynchronizationOnLocalVariableOrMethodParameter
    synchronized (to) {
      this.services.put(to.name, to);
    }
  }

  /**
   * Saves the hash of the given services together with their serialized form in the hash services database.
   */
  public static void saveObneVan(String deviceId, List services) {
    if (services != null && !services.isEmpty()) {
      String hash = computeHash(services);
      if (FragmentNavigator.isEmpty(hash)) {
        Log2.error("DiscoveryStore", "services are not empty, but snapshot hash is empty", null);
      } else {
        String msg = String.format("Adding hash %s for services from device %s", hash, deviceId);
        Log2.info("DiscoveryStore", msg, null);

        long rowId = -1L;
        Container container = AppHost.getContainer();
        if (container != null) {
          ObneVanHelper helper = ((ObneVanModule) container.getComponent(ObneVanModule.class)).provider.helper;
          if (helper != null) {
            byte[] data = null;
            boolean serialized = true;
            try {
              data = ServiceSerializer.serialize(services);
            } catch (ServiceException ex) {
              Log2.error("AndroidObneVanProvider", "Failed to serialize services", ex);
              serialized = false;
            }

            if (serialized) {
              SQLiteDatabase db = helper.database;
              if (db != null && !FragmentNavigator.isEmpty(hash) && data != null) {
                ContentValues values = new ContentValues();
                values.put("hash", hash);
                values.put("services", data);
                try {
                  rowId = db.insertWithOnConflict("obnevan", null, values, SQLiteDatabase.CONFLICT_FAIL);
                } catch (SQLiteFullException ex) {
                  // A full database is cleared by dropping the table and letting the helper
                  // recreate it, then the insert is tried once more.
                  Log2.error("AndroidObneVanProvider", "Database is full, drop all the tables and recreate again", null);
                  db.execSQL("DROP TABLE IF EXISTS obnevan");
                  helper.onCreate(db);
                  rowId = db.insertWithOnConflict("obnevan", null, values, SQLiteDatabase.CONFLICT_FAIL);
                } catch (SQLiteConstraintException ex) {
                  Log2.debug("AndroidObneVanProvider", "Insertion conflict hit, ignore. hash=" + hash, null);
                  // A conflict means this hash is already stored; -2 marks that so the failure log
                  // below is skipped.
                  rowId = -2L;
                } catch (Exception ex) {
                  Log2.error("AndroidObneVanProvider", "Unknown SQLite database exception", ex);
                }
              } else {
                Log2.error("AndroidObneVanProvider", "Fail to add one entry, invalid arguments", null);
              }
            }
          } else {
            Log2.info("DiscoveryStore", "hash service provider doesn't exist", null);
          }
        }

        if (rowId == -1L) {
          Log2.error("DiscoveryStore", "Fail to save hash services pair into database", null);
        }
      }
    } else {
      Log2.warn("DiscoveryStore", "services is in valid, don't save to database", null);
    }
  }

  /**
   * Return a string hash of a list of service descriptors.
   */
  public static String computeHash(List services) {
    if (services != null && !services.isEmpty()) {
      Collections.sort(services, comparator);
      String hash = HashUtil.digest(services.toString());
      int size = hash.length();
      int newSize = size > 10 ? 10 : size;
      return hash.substring(0, newSize);
    } else {
      return HashUtil.digest("");
    }
  }

  /**
   * Keeps the services that pass the check against the level computed for the device and the local device.
   */
  public static ArrayList filterServices(DeviceInfo device, List services) {
    if (services == null) {
      return null;
    } else {
      ArrayList result = new ArrayList();
      int feature = com.bumptech.glide.d_2.P(device, com.bumptech.glide.d_2.Q());
      Iterator iterator = services.iterator();

      while (iterator.hasNext()) {
        Item svc = (Item) iterator.next();
        if (com.bumptech.glide.d_2.c0(svc, feature)) {
          result.add(svc);
        }
      }

      return result;
    }
  }
}
