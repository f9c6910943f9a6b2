package galrenix

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

/** Trace log of the status-page handlers (ktor's StatusPages logger). */
object CallLogger {
    val logger = TraceLog(KtorSimpleLogger("io.ktor.server.plugins.statuspages.StatusPages"))

    class TraceLog(private val delegate: Logger) {
        fun log(message: String) = delegate.trace(message)
    }
}
