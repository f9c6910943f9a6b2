package semaphore

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** The semaphore whose waiters CancelHandler cancels; only the members the handlers call. */
class Semaphore {
    @Volatile
    @JvmField
    var waiter: Any? = null

    /** Drops the waiting continuation once it is cancelled. */
    fun cancelWaiter(continuation: Any?) {
        waiterUpdater.compareAndSet(this, continuation, null)
    }

    companion object {
        @JvmField
        val waiterUpdater: AtomicReferenceFieldUpdater<Semaphore, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Semaphore::class.java, Any::class.java, "waiter")
    }
}
