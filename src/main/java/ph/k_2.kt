package ph

import java.io.Closeable
import java.nio.channels.SelectionKey
import java.nio.channels.Selector
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import oh.s_2

/**
 * ktor-network's server socket over a non-blocking NIO channel ([a]), as R8 kept it here. A client
 * that is not there yet is waited for on a selector of [selector]'s provider, on the IO dispatcher.
 */
class k_2(val a: ServerSocketChannel, private val selector: s_2) : Closeable {
    private var acceptSelector: Selector? = null

    /** The socket of an accepted client. Its channel stays blocking: it is read and written through streams. */
    fun c(accepted: SocketChannel): Any = m_2(accepted)

    /** Waits until a client arrives and accepts it (ktor's acceptSuspend). */
    suspend fun a(): Any = runInterruptible(Dispatchers.IO) { awaitClient() }

    private fun awaitClient(): Any {
        val waiter = synchronized(this) {
            acceptSelector ?: selector.a.openSelector().also {
                a.register(it, SelectionKey.OP_ACCEPT)
                acceptSelector = it
            }
        }
        while (true) {
            waiter.select()
            waiter.selectedKeys().clear()
            a.accept()?.let { return c(it) }
            if (Thread.interrupted()) throw InterruptedException()
        }
    }

    override fun close() {
        synchronized(this) { acceptSelector?.close() }
        a.close()
    }
}
