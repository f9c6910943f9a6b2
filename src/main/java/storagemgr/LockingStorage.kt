package storagemgr

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/** Storage of lazy values, computed under [lock]. */
class LockingStorage(val lock: Lock = ReentrantLock())
