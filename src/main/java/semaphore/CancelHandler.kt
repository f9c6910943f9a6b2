/*
 * Cancellation callback for a semaphore waiter that ignores the cause. For index 0 it only cancels
 * the waiter's continuation. For any other index it first stores that continuation through
 * waiterUpdater.
 */
package semaphore

class CancelHandler(
    val owner: Semaphore,
    val waiter: TypedDispatcher,
    val index: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (index) {
            0 -> {
                owner.cancelWaiter(waiter.continuation)
            }

            else -> {
                Semaphore.waiterUpdater.set(owner, waiter.continuation)
                owner.cancelWaiter(waiter.continuation)
            }
        }
    }
}
