package server

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation

/** How the status pages take a [PhaseHandler]: with the call and its status. */
typealias StatusHandler = suspend (ApplicationCall, HttpStatusCode) -> Unit

/**
 * A step of the web server; [kind] selects it:
 *  kinds 0 and 1 — the setup and monitoring phases: the call goes on;
 *  kind 2 — the fallback phase: a call nobody answered gets its status, or 404;
 *  kinds 5, 6 and 7 — the 404, 401 and 500 status pages: the status code and its text.
 */
class PhaseHandler(private val kind: Int, continuation: Continuation<*>?) : suspend (Any, Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: Any, subject: Any) {
        when (kind) {
            0, 1 -> (context as PipelineContext<Unit, ApplicationCall>).proceed()
            2 -> {
                val call = (context as PipelineContext<Unit, ApplicationCall>).context
                if (!call.response.isCommitted) {
                    call.respond(call.response.status() ?: HttpStatusCode.NotFound)
                }
            }
            else -> {
                val status = subject as HttpStatusCode
                (context as ApplicationCall).respondText("${status.value} ${status.description}", status = status)
            }
        }
    }
}
