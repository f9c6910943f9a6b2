package ae

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import io.ktor.utils.io.reader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ph.k_2
import ph.l_2
import ph.m_2

/** ktor-network's socket channel helpers, as R8 kept them here. */
object b_2 {
    /** What the client sends, as a byte channel read on the IO dispatcher (ktor's openReadChannel). */
    fun w0(socket: l_2): ByteReadChannel =
        (socket as m_2).j.socket().getInputStream().toByteReadChannel(Dispatchers.IO)

    /** A byte channel whose bytes go to the client, written on the IO dispatcher (ktor's openWriteChannel). */
    fun x0(socket: l_2): ByteWriteChannel {
        val stream = (socket as m_2).j.socket().getOutputStream()
        return CoroutineScope(Dispatchers.IO).reader(Dispatchers.IO) {
            channel.copyTo(stream)
            stream.flush()
        }.channel
    }

    /** Waits until [server] is closed (ktor's awaitClosed); its close is synchronous, so it is by now. */
    fun l(server: k_2) {
    }
}
