package future

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/** The future a [FutureCompleter] completes; reads go to [delegate]. */
class CompleterFuture private constructor(
    @JvmField val completer: FutureCompleter,
    @JvmField val delegate: Settable
) : Future<Any?> by delegate {
    constructor(completer: FutureCompleter) : this(completer, Settable())

    /** A future completed once, by value, failure or cancellation. */
    class Settable : CompletableFuture<Any?>() {
        fun set(value: Any?): Boolean = complete(value)

        fun setException(t: Throwable): Boolean = completeExceptionally(t)
    }
}
