package futures

import androidx.work.impl.utils.futures.SettableFuture

/**
 * Completes a future once: [future] takes the outcome, [cancellationFuture] hears of cancellation, and
 * [attempted] records that an outcome was offered. The fields are cleared once the future took it.
 */
class Completer(@JvmField var key: Any?, @JvmField var future: Future?, @JvmField var cancellationFuture: SettableFuture<Void>?) {
    @JvmField var attempted = false

    /** The future a completer sets, over [delegate]. */
    class Future(val delegate: SettableFuture<Any?>)
}
