package storagemgr

import kotlin.concurrent.withLock

/** A value [factory] computes once, under the storage's lock. */
class LazyValue(private val storage: LockingStorage, private val factory: () -> Any?) : StoredValue {
    private var computed = false
    private var value: Any? = null

    override fun invoke(): Any? = storage.lock.withLock {
        if (!computed) {
            value = factory()
            computed = true
        }
        value
    }
}
