package callback

import future.FutureCompleter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * Runs when [deferred] completes and passes its outcome to [completer]: the value, a
 * cancellation, or the failure. [kind] is the merged class's case number.
 */
class CompletionCallback(
    private val completer: FutureCompleter,
    private val kind: Int,
    private val deferred: Deferred<*>
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
