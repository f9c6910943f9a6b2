/*
 * Runs the handler registered for a response's status code, at most once per call while it
 * succeeds. The attribute key is the per-call marker: it is checked first, set before the handler
 * runs, and removed if the handler throws. The status comes from the outgoing content first and
 * otherwise from the call's response. A missing status or a missing handler is only logged, and
 * the response is left as it is.
 */
package galrenix

import io.ktor.server.application.ApplicationCall as ApiCall
import io.ktor.util.AttributeKey
import io.ktor.http.content.OutgoingContent as CallResponse
import io.ktor.server.request.path
import io.ktor.http.HttpStatusCode as StatusCode
import io.ktor.server.application.hooks.ResponseBodyReadyForSend.Context as HttpRequest

class StatusHandlerCoroutine(
    private val attributeKey: AttributeKey<Unit>,
    private val handlers: HashMap<StatusCode, suspend (ApiCall, CallResponse, StatusCode) -> Unit>
) : suspend (HttpRequest, ApiCall, CallResponse) -> Unit {
    override suspend fun invoke(request: HttpRequest, call: ApiCall, response: CallResponse) {
        val attributes = call.attributes

        // A marked call was already processed, so it is skipped.
        if (attributes.contains(attributeKey)) return

        val statusCode = response.status ?: call.response.status() ?: run {
            return CallLogger.logger.log("No status code found for call: ${call.request.path()}")
        }

        val handler = handlers[statusCode]
            ?: return CallLogger.logger.log("No handler found for status code $statusCode for call: ${call.request.path()}")

        // The marker is set before the handler starts, so any re-entry for this call while the
        // handler runs returns early.
        call.attributes.put(attributeKey, Unit)

        try {
            CallLogger.logger.log("Executing $handler for status code $statusCode for call: ${call.request.path()}")
            handler.invoke(call, response, statusCode)
        } catch (e: Throwable) {
            CallLogger.logger.log("Exception $e while executing $handler for status code $statusCode for call: ${call.request.path()}")
            // Clearing the marker lets a later pass handle this call again. The original exception
            // is then rethrown unchanged.
            call.attributes.remove(attributeKey)
            throw e
        }
    }
}
