// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package dg;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * Reads the store's values from disk into memory on the first read through this store (BinaryPrefs'
 * lazy fetch strategy), then answers from memory.
 */
public final class a_2 {

    private final ne.k_2 lock;
    private final ra.v_2 serializer;
    private final tasks.q_2 cache;
    private final y4.d_2 candidates;
    private final fg.a_2 transaction;
    private final nc.c_2 taskExecutor;
    private volatile boolean loaded;

    /** The int is the kind of the original merged class; only the lazy fetch is written. */
    public a_2(ne.k_2 lock, ra.v_2 serializer, tasks.q_2 cache, y4.d_2 candidates, fg.a_2 transaction,
            nc.c_2 taskExecutor, int kind) {
        this.lock = lock;
        this.serializer = serializer;
        this.cache = cache;
        this.candidates = candidates;
        this.transaction = transaction;
        this.taskExecutor = taskExecutor;
    }

    /** The value stored under key, or defValue when there is none. */
    public Object get(String key, Object defValue) {
        load();
        Lock read = lock.readLock();
        read.lock();
        try {
            Object value = cache.map.get(key);
            return value != null ? value : defValue;
        } finally {
            read.unlock();
        }
    }

    public Map<String, Object> all() {
        load();
        Lock read = lock.readLock();
        read.lock();
        try {
            return new HashMap<>(cache.map);
        } finally {
            read.unlock();
        }
    }

    public Set<String> keys() {
        load();
        Lock read = lock.readLock();
        read.lock();
        try {
            return new HashSet<>(candidates.keys);
        } finally {
            read.unlock();
        }
    }

    /** A failed read leaves what is in memory and is tried again on the next read. */
    private void load() {
        if (loaded) {
            return;
        }
        Lock write = lock.writeLock();
        write.lock();
        try {
            if (loaded) {
                return;
            }
            Map<String, byte[]> stored = taskExecutor.call(transaction::fetchAll);
            if (stored == null) {
                return;
            }
            Map<String, Object> values = new HashMap<>();
            for (Map.Entry<String, byte[]> entry : stored.entrySet()) {
                try {
                    values.put(entry.getKey(), serializer.deserialize(entry.getValue()));
                } catch (IOException e) {
                    Log.w("BinaryPrefs", "Skipping unreadable value " + entry.getKey(), e);
                }
            }
            cache.map.keySet().retainAll(values.keySet());
            cache.map.putAll(values);
            candidates.keys.retainAll(values.keySet());
            candidates.keys.addAll(values.keySet());
            loaded = true;
        } finally {
            write.unlock();
        }
    }
}
