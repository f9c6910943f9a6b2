/*
 * Pairs an exception handler with the cause and call it applies to. invoke logs all three, then
 * runs the handler on that call and cause.
 */
package galrenix

import io.ktor.server.application.ApplicationCall as ApiCall
import io.ktor.server.request.path

class ExceptionHandlerCoroutine(
    val handler: suspend (ApiCall, Throwable) -> Unit,
    val cause: Throwable,
    val call: ApiCall
) {
    suspend fun invoke() {
        CallLogger.logger.log("Executing $handler for exception $cause for call ${call.request.path()}")
        handler.invoke(call, cause)
    }
}
