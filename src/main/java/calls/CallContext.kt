package calls

import kotlinx.coroutines.CompletableDeferred

/** The two jobs of a server connection; a failure fails both. */
class CallContext(val primaryJob: Stage, val secondaryJob: Stage) {

    /** A job that can be failed with a cause. */
    class Stage(val deferred: CompletableDeferred<Unit>) {
        fun fail(cause: Throwable) {
            deferred.completeExceptionally(cause)
        }
    }
}
