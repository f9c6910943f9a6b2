/*
 * Adapts a Cancellable into a (Throwable?) -> Unit handler; invoking it cancels the wrapped
 * Cancellable whatever the index or cause.
 */
package util.coroutine

class CancelHandler(
    private val cancellable: Cancellable,
    private val index: Int
) : (Throwable?) -> Unit {

    fun cancelJob(cause: Throwable?) {
        when (index) {
            0 -> cancellable.cancel()
            1 -> cancellable.cancel()
            else -> cancellable.cancel()
        }
    }

    override operator fun invoke(cause: Throwable?) {
        cancelJob(cause = cause)
    }
}
