/*
 * Suspends until the host's pending value completes, then always returns true.
 */
package app.flow2

suspend fun trueProbe(p0: FlowHost): Boolean {
    val cont = p0.pending
    cont.await()
    return true
}
