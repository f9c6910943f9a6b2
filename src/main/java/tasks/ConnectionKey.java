/*
 * Collects a cast device, a listener, a flag value and extras from a ResourceHolder into
 * connection options, adding a fresh random session id. Equality checks the device, then the
 * extras by content, then flags and session id. Because the session id is a new UUID on each
 * construction, two separately built keys are unequal even when every other field matches.
 */
package tasks;

import android.os.BaseBundle;
import android.os.Bundle;

import api.ClientOptions;

import java.util.Objects;
import com.google.android.gms.cast.CastDevice;

import engine.ResourceHolder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public final class ConnectionKey implements ClientOptions {
    public final CastDevice device;
    public final CastListener listener;
    public final int flags;
    public final Bundle extras;
    public final String sessionId;

    public ConnectionKey(ResourceHolder holder) {
        this.device = (CastDevice) holder.primary;
        this.listener = (CastListener) holder.secondary;
        this.flags = holder.count;
        this.extras = (Bundle) holder.values;
        this.sessionId = UUID.randomUUID().toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey connectionKey = (ConnectionKey) obj;
        if (!Objects.equals(this.device, connectionKey.device)) {
            return false;
        }
        BaseBundle extras = this.extras;
        BaseBundle otherExtras = connectionKey.extras;
        // When only one side has extras, the else-if below returns false, while two null bundles
        // pass. Example: {a=1} against {a=1, b=2} fails on size, and {a=1} against {b=1} fails on
        // key containment.
        if (extras != null && otherExtras != null) {
            // Bundles are compared key by key.
            if (extras.size() != otherExtras.size()) {
                return false;
            }
            Set<String> keys = extras.keySet();
            // Equal sizes plus containment mean the key sets are identical, so looping over this
            // side's keys covers every key.
            if (!keys.containsAll(otherExtras.keySet())) {
                return false;
            }
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Values are compared with Objects.equals, so array values match only when both
                // sides hold the same instance.
                if (!Objects.equals(extras.get(key), otherExtras.get(key))) {
                    return false;
                }
            }
        } else if (extras != otherExtras) {
            return false;
        }
        return this.flags == connectionKey.flags && Objects.equals(this.sessionId, connectionKey.sessionId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.device, this.extras, Integer.valueOf(this.flags), this.sessionId});
    }
}
