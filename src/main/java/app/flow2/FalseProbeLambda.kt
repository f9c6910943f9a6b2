/*
 * Suspends until the host's pending value completes, then always returns false.
 */
package app.flow2

suspend fun falseProbe(p0: FlowHost): Boolean {
    val cont = p0.pending
    cont.await()
    return false
}
