package app.request

import bytes.readText
import com.google.android.gms.internal.ads.xm1
import engine.Log2
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.d0_2
import java.nio.charset.Charset
import logging.Logger2
import text.TextCharsets

object BodyReader {
    suspend fun readText(channel: ByteReadChannel, charset: Charset): String {
        // Long.MAX_VALUE is passed as the limit on how much to read from the channel.
        val packet = (channel as d0_2).X(Long.MAX_VALUE)

        if (packet.isEmpty()) return ""

        return try {
            // UTF-8 and Latin-1 take the direct readText path; every other charset goes through
            // Log2.decodeText.
            if (charset == TextCharsets.utf8 || charset == TextCharsets.latin1) {
                packet.readText()
            } else {
                Log2.decodeText(packet, charset)
            }
        } finally {
            // The packet is released even when decoding throws.
            packet.release()
        }
    }

    val LOG: Logger2 = xm1.a("io.ktor.server.engine.DefaultTransform")
}
