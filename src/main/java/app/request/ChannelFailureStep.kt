package app.request

import io.ktor.server.logging.toLogString
import io.ktor.util.cio.ChannelIOException
import pipeline.StageContext

/** ktor's engine step for a broken client channel: the failure is logged at debug level only. */
class ChannelFailureStep(
    private val subject: StageContext,
    private val cause: ChannelIOException,
) {
    operator fun invoke() {
        val call = subject.context
        val status = call.response.status() ?: "Unhandled"
        val request = try {
            call.request.toLogString()
        } catch (e: Throwable) {
            "(request error: $e)"
        }
        call.application.environment.log.debug("$status: $request. Exception ${cause::class}: ${cause.message}", cause)
    }
}
