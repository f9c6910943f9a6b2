package app.request

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

/** Copies [source] into [sink], bounded by [timeoutMillis] when it is set. */
class TimedCopy(
    private val source: ByteReadChannel,
    private val sink: ByteWriteChannel,
    private val timeoutMillis: Long?
) {
    /**
     * A null timeout becomes Long.MAX_VALUE, so the copy is effectively unbounded.
     */
    suspend fun invoke(): Any? =
        source.copyTo(sink, timeoutMillis ?: Long.MAX_VALUE)
}
