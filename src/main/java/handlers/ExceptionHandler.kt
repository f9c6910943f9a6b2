package handlers

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import kotlin.coroutines.Continuation

/**
 * The web server's catch-all exception handler: logs the failure, hands it to [callback] and answers
 * 500.
 */
class ExceptionHandler(
    private val application: app.CallPipeline,
    private val callback: (Any?) -> Any?,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (ApplicationCall, Throwable) -> Unit {
    override suspend fun invoke(call: ApplicationCall, cause: Throwable) {
        application.environment.log.error("Request failed", cause)
        callback.invoke(cause)
        call.respond(HttpStatusCode.InternalServerError)
    }
}
