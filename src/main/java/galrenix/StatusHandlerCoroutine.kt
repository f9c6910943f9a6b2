package galrenix

import apicall.ApiCall
import callattributes.AttributeKey
import net.jalvovia.CallResponse
import com.google.android.gms.internal.ads.xm1
import httpstatus.StatusCode
import pipeline.HttpRequest

class StatusHandlerCoroutine(
    private val attributeKey: AttributeKey<Unit>,
    private val handlers: HashMap<StatusCode, suspend (ApiCall, CallResponse, StatusCode) -> Unit>
) {
    suspend fun HttpRequest.invoke(call: ApiCall, response: CallResponse) {
        val attributes = call.attributes

        // The attribute marks a call whose handler already ran or is running, so each call is
        // handled at most once.
        if (attributes.backingMap().containsKey(attributeKey)) return

        // Prefers the given response's status and falls back to the call's; with neither, it only
        // logs.
        val statusCode = response.status() ?: call.response().status() ?: run {
            return CallLogger.logger.log("No status code found for call: ${xm1.E(call.request)}")
        }

        val handler = handlers[statusCode]
            ?: return CallLogger.logger.log("No handler found for status code $statusCode for call: ${xm1.E(call.request)}")

        // Set before invoking, so re-entry during the handler returns early.
        call.attributes.put(attributeKey, Unit)

        try {
            CallLogger.logger.log("Executing $handler for status code $statusCode for call: ${xm1.E(call.request)}")
            handler.invoke(call, response, statusCode)
        } catch (e: Throwable) {
            CallLogger.logger.log("Exception $e while executing $handler for status code $statusCode for call: ${xm1.E(call.request)}")
            // Clearing the mark lets a later attempt run the handler again; the exception still
            // propagates.
            call.attributes.backingMap().remove(attributeKey)
            throw e
        }
    }
}
