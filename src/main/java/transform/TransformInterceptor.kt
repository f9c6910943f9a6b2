package transform

import io.ktor.server.application.ApplicationCall
import io.ktor.server.http.content.transformDefaultContent
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation

/** The send pipeline's transform step: a plain value (text, bytes, a status) becomes its content. */
class TransformInterceptor(continuation: Continuation<*>?) : suspend (PipelineContext<Any, ApplicationCall>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<Any, ApplicationCall>, subject: Any) {
        val content = transformDefaultContent(context.context, subject)
        if (content != null) {
            context.proceedWith(content)
        }
    }
}
