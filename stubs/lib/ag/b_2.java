// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package ag;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * Collects changes to a store and writes them with commit() (BinaryPrefs' PreferencesEditor).
 * Each put returns this editor; putting a null String or set removes the key.
 */
public final class b_2 {

    private final a_2 preferences;
    private final Map<String, Object> puts = new HashMap<>();
    private final Set<String> removals = new HashSet<>();
    private boolean clear;

    b_2(a_2 preferences) {
        this.preferences = preferences;
    }

    public b_2 putString(String key, String value) {
        return put(key, value);
    }

    public b_2 putStringSet(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    /** putBoolean. */
    public b_2 b(String key, boolean value) {
        return put(key, value);
    }

    /** putFloat. */
    public b_2 c(String key, float value) {
        return put(key, value);
    }

    /** putInt, value first. */
    public b_2 d(int value, String key) {
        return put(key, value);
    }

    /** putLong, value first. */
    public b_2 e(long value, String key) {
        return put(key, value);
    }

    /** Removes every key on commit, before this editor's puts are written. */
    public b_2 clear() {
        clear = true;
        puts.clear();
        removals.clear();
        return this;
    }

    /**
     * Writes the changes to disk and then to memory; false (and nothing in memory changed) when the
     * disk write fails.
     */
    public boolean commit() {
        Map<String, byte[]> bytes = new HashMap<>();
        try {
            for (Map.Entry<String, Object> entry : puts.entrySet()) {
                bytes.put(entry.getKey(), preferences.serializer.serialize(entry.getValue()));
            }
        } catch (IOException e) {
            return false;
        }
        Set<String> removed = new HashSet<>(removals);
        if (clear) {
            removed.addAll(preferences.fetch.keys());
        }
        Map<String, Object> written = new HashMap<>(puts);
        Lock write = preferences.lock.writeLock();
        write.lock();
        try {
            Boolean done = preferences.taskExecutor.call(() -> {
                preferences.transaction.commit(bytes, removed);
                return Boolean.TRUE;
            });
            if (done == null) {
                return false;
            }
            preferences.events.onCommitted(written, removed);
            return true;
        } finally {
            write.unlock();
        }
    }

    private b_2 put(String key, Object value) {
        if (value == null) {
            puts.remove(key);
            removals.add(key);
        } else {
            puts.put(key, value);
            removals.remove(key);
        }
        return this;
    }
}
