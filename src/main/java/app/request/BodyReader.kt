package app.request

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.isEmpty
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.streams.inputStream
import java.nio.charset.Charset
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object BodyReader {
    suspend fun readText(channel: ByteReadChannel, charset: Charset): String {
        // Long.MAX_VALUE is passed as the limit on how much to read from the channel.
        val packet = channel.readRemaining(Long.MAX_VALUE)

        if (packet.isEmpty) return ""

        return try {
            // UTF-8 and Latin-1 take the direct readText path; every other charset goes through
            // a reader of that charset.
            if (charset == Charsets.UTF_8 || charset == Charsets.ISO_8859_1) {
                packet.readText(charset)
            } else {
                packet.inputStream().reader(charset).readText()
            }
        } finally {
            // The packet is released even when decoding throws.
            packet.release()
        }
    }

    val LOG: Logger = LoggerFactory.getLogger("io.ktor.server.engine.DefaultTransform")
}
