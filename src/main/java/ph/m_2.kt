package ph

import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.SocketAddress
import java.io.Closeable
import java.nio.channels.SocketChannel

/** ktor-network's socket over a NIO channel ([j]), as R8 kept it here. */
class m_2(val j: SocketChannel) : l_2, Closeable {
    /** The client's address. */
    fun i(): SocketAddress {
        val address = j.socket().remoteSocketAddress as java.net.InetSocketAddress
        return InetSocketAddress(address.hostString, address.port)
    }

    override fun close() {
        j.close()
    }
}
