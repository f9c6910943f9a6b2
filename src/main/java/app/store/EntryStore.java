package app.store;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Entries by key under one lock; unlock releases the lock the loader took. */
public class EntryStore {
    public final Object lock = new ReentrantLock();
    private final Map<String, Entry> entries = new HashMap<>();

    /** The entry for [key], created empty when there is none. */
    public Entry findEntry(String key) {
        Entry entry = entries.get(key);
        if (entry == null) {
            entry = new Entry();
            entries.put(key, entry);
        }
        return entry;
    }

    public void unlock() {
        ((ReentrantLock) lock).unlock();
    }
}
