/*
 * Wraps a suspend action so that, when invoked with a call, it runs only if the call is not yet
 * handled.
 */
package galrenix

import io.ktor.server.application.ApplicationCall as ApiCall
import io.ktor.server.application.isHandled

class RequestCheckCoroutine(
    val action: suspend (ApiCall) -> Unit
) : suspend (ApiCall) -> Unit {
    override suspend fun invoke(apiCall: ApiCall) {
        // Calls already handled never reach the action.
        if (apiCall.isHandled) return
        action.invoke(apiCall)
    }
}
