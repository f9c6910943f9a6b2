package interceptors

import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation

/**
 * A step the server adds to the send (kind 4) or receive (kinds 1 and 3) pipeline; each passes the
 * subject on unchanged.
 */
class SuspendStep(private val kind: Int, continuation: Continuation<*>?) : suspend (PipelineContext<Any, ApplicationCall>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<Any, ApplicationCall>, subject: Any) {
        context.proceed()
    }
}
