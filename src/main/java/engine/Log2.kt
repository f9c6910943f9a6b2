package engine

import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import pipeline.StageContext

/** ktor's engine-side call steps, as R8 kept them here. */
object Log2 {
    /** ktor's Host check: a request with more than one Host header is answered 400 and goes no further. */
    suspend fun send(subject: StageContext) {
        val hosts = subject.context.request.headers.getAll(HttpHeaders.Host) ?: return
        if (hosts.size > 1) {
            subject.context.respond(HttpStatusCode.BadRequest)
            subject.finish()
        }
    }

    /** ktor's engine failure handling: logs the failure and answers with its status. */
    suspend fun handleFailure(call: ApplicationCall, cause: Throwable) {
        io.ktor.server.engine.handleFailure(call, cause)
    }
}
