package app.request

import com.google.android.gms.internal.ads.dl1
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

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
        dl1.e(source, sink, timeoutMillis ?: Long.MAX_VALUE)
}
