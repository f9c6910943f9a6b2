/*
 * Holds interceptor bodies chosen by an integer selector: redirect responses, pipeline-stage
 * actions and a call marker. The stage body sends an unhandled call's status through the response
 * pipeline, logs, proceeds, or runs the application pipeline in a debug context and then discards
 * any unread request body.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.request

import io.ktor.server.response.respondRedirect
import engine.Log2
import io.ktor.util.cio.ChannelIOException as ChannelIoError
import io.ktor.http.HttpStatusCode as StatusCode
import io.ktor.util.reflect.typeInfo
import keys.CallKeys
import io.ktor.server.routing.RoutingFailureStatusCode
import io.ktor.http.content.OutgoingContent as CallResponse
import pipeline.StageContext
import io.ktor.server.response.responseType
import server.ApiCall
import io.ktor.server.application.isHandled
import io.ktor.server.logging.mdcProvider
import io.ktor.utils.io.discard

/** Suspend interceptor bodies, selected by [lambda]. */
class StageContinuation(
    private val lambda: Int,
) {
    suspend fun runCall(subject: ApiCall) {
        // Selector 5 redirects permanently to the root; 6 and every other value redirect
        // temporarily to relative targets.
        when (lambda) {
            5 -> subject.respondRedirect("/", true)
            6 -> subject.respondRedirect("blocked", false)
            else -> subject.respondRedirect("pinrequest", false)
        }
    }

    suspend fun runStage(subject: StageContext) {
        when (lambda) {
            // Only unhandled calls get this fallback; for example, with no response status and no
            // stored routing failure status, 404 Not Found is sent.
            0 -> {
                if (!(subject.context as ApiCall).isHandled) {
                    // The status comes from the response first, then the stored status attribute,
                    // and finally StatusCode.NotFound.
                    val status: Any = (subject.context as ApiCall).response.status()
                        ?: (subject.context as ApiCall).attributes.getOrNull(RoutingFailureStatusCode)
                        ?: StatusCode.NotFound

                    // The response type is set to HttpStatusCode unless the status is outgoing
                    // content or a byte array.
                    if (status !is CallResponse && status !is ByteArray) {
                        (subject.context as ApiCall).response.responseType = typeInfo<StatusCode>()
                    }

                    (subject.context as ApiCall).response.pipeline.execute(subject.context as ApiCall, status)
                }
            }
            1 -> {
                Log2.send(subject)
            }
            2 -> {
                // Passes control to the next interceptor of the stage.
                subject.proceed()
            }
            else -> {
                try {
                    // Runs the application's call pipeline on this call inside a debug-mode
                    // context.
                    io.ktor.util.debug.initContextInDebugMode(
                        InterceptBlock((subject.context as ApiCall).application, subject.context as ApiCall)::invoke
                    )
                } catch (cause: ChannelIoError) {
                    // On ChannelIoError the application's mdcProvider is read before
                    // ChannelFailureStep handles the cause.
                    (subject.context as ApiCall).application.mdcProvider
                    ChannelFailureStep(subject, cause).invoke()
                } catch (cause: Throwable) {
                    // Any other failure goes to Log2.handleFailure with the call; the discard in
                    // finally still runs.
                    Log2.handleFailure(subject.context as ApiCall, cause)
                } finally {
                    // Errors from the request channel are ignored here.
                    try {
                        // The rest of the request body is discarded on both success and failure.
                        (subject.context as ApiCall).request.receiveChannel().discard()
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
    }

    /**
     * Stores Unit under CallKeys.marker in the call's attributes, replacing any earlier value.
     */
    fun runAttribute(subject: ApiCall) {
        subject.attributes.put(CallKeys.marker, Unit)
    }

}
