package app.prefs

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/** A settings source the migration reads: its [store] of saved values. */
class SettingsEntry(val store: Store) {

    /** Saved values ([cache]) and the [lock] held while they are read. */
    class Store(val cache: Cache, val lock: Lock = ReentrantLock())

    /** The saved values by key name. */
    class Cache(val map: Map<String, Any?>)
}
