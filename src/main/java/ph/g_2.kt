package ph

import java.net.SocketOption
import java.nio.channels.ServerSocketChannel

/** ktor-network's channel helpers, as R8 kept them here. */
object g_2 {
    /** Whether the Java 7 channel calls (bind, getLocalAddress) are there; they are on every level this app runs on. */
    @JvmField
    val a: Boolean = true

    /** Sets each option in [options] that is a socket option on [channel] (ktor's assignOptions). */
    @Suppress("UNCHECKED_CAST")
    fun a(channel: ServerSocketChannel, options: q_2) {
        for ((option, value) in options.a) {
            if (option is SocketOption<*>) {
                channel.setOption(option as SocketOption<Any?>, value)
            }
        }
    }
}
