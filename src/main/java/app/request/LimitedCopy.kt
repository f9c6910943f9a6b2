package app.request

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

/** Copies [source] into [sink], at most [length] bytes (the Content-Length) when it is set. */
class LimitedCopy(
    private val source: ByteReadChannel,
    private val sink: ByteWriteChannel,
    private val length: Long?
) {
    /**
     * A null length becomes Long.MAX_VALUE, so the copy runs to the end of the source.
     */
    suspend fun invoke(): Any? =
        source.copyTo(sink, length ?: Long.MAX_VALUE)
}
