/*
 * Holds one mDNS service instance whose name has the form serviceId:uuid:hash:version, split by
 * parse into fixed identity fields plus two mutable flags, completed and state. The listener reads
 * and writes those flags while holding the record's own monitor, which is why toString is
 * synchronized too.
 */
package app.discovery;

import java.util.Random;

import app.common.Logger2;

import app.logging.Log2;

import app.random.RandomSource;

import app.text.FragmentNavigator;

public final class AvahiServiceRecord {
  public final String serviceId;
  public final String uuid;
  public final String hash;
  public final int sequence;
  public final String name;

  /**
   * If we have thoroughly handled the service record.
   */
  public boolean completed;
  /**
   * Starts at 1; records created by the listener while a service resolves are set to 3.
   */
  public int state = 1;

  public AvahiServiceRecord(String serviceId, int sequence, String uuid, String hash, String name) {
    this.serviceId = serviceId;
    this.uuid = uuid;
    this.hash = hash;
    this.sequence = sequence;
    this.name = name;
  }

  /**
   * Returns null unless the name splits into exactly four parts with non-empty first three and a
   * version from 0 to 999999. For example "s:u:h:5" gives sequence 5 with the whole string as
   * name, while "s:u:h:1000000" gives null, and so does "s:u:h:x" because its version falls back
   * to -1. An empty name throws instead of returning null.
   */
  public static AvahiServiceRecord parse(String str) {
    AvahiServiceRecord record = null;
    if (FragmentNavigator.isEmpty(str)) {
      throw new IllegalArgumentException(Logger2.concat("Invalid avahi service name=", str));
    } else {
      String[] parts = str.split(":");
      if (parts != null && parts.length == 4) {
        String versionStr = parts[3];
        int version;
        try {
          version = Integer.parseInt(versionStr);
        } catch (NumberFormatException ex) {
          Log2.error("AndroidMdnsRecord", "Fail to parse version str=" + versionStr, null);
          version = -1;
        }

        String serviceId = parts[0];
        String uuid = parts[1];
        String hash = parts[2];
        if (!FragmentNavigator.isEmpty(serviceId) && !FragmentNavigator.isEmpty(uuid) && !FragmentNavigator.isEmpty(hash)) {
          Random random = RandomSource.random;
          boolean valid = version < 1000000 && version >= 0;
          if (valid) {
            record = new AvahiServiceRecord(serviceId, version, uuid, hash, str);
          }
        }
      }

      return record;
    }
  }

  @Override
  public synchronized String toString() {
    return "avahi service"
        + " name=" + name
        + " sid=" + serviceId
        + " uuid=" + uuid
        + " hash=" + hash
        + " sequence=" + sequence
        + " completed=" + completed;
  }
}
