/*
 * Runs the stored suspend block once per call, ignoring the scope.
 */
package app.mirror.ui

import kotlinx.coroutines.CoroutineScope

class LifecycleTriggerCoroutine(private val block: suspend () -> Unit) {
    suspend fun invokeSuspend(
        scope: CoroutineScope
    ) {
        block()
    }
}
