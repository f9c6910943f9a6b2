package app.cache;

import java.util.HashMap;
import java.util.Map;

import app.store.EntryStore;

/** Loads values for keys: the store and its lock, the loader, and the cache the new values go to. */
public class ValueFetcher {
    public final EntryStore lockHolder = new EntryStore();
    public final Cache cache = new Cache();
    public Loader loader;

    /** Loads the value for a key from its current one. */
    public interface Loader {
        Object load(String key, Object current);
    }

    /** The loaded values by key. */
    public static class Cache {
        public final Map<String, Object> entries = new HashMap<>();
    }
}
