package app.gate

import io.ktor.http.RequestConnectionPoint
import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers, per client address, whether it has entered the PIN and how many submissions it made.
 * With [isBlockAddresses] an address is blocked after [maxAttempts] submissions without the right
 * PIN. The filter is on while a PIN is set.
 */
class PinFilter(
    pin: String,
    val isBlockAddresses: Boolean = true,
    private val maxAttempts: Int = 5,
) {
    class Client(var attempts: Int = 0, var pinned: Boolean = false, var blocked: Boolean = false)

    val isEnabled: Boolean = pin.isNotEmpty()

    val clients = ConcurrentHashMap<String, Client>()

    private fun client(point: RequestConnectionPoint) = clients.getOrPut(point.remoteHost) { Client() }

    fun isBlocked(point: RequestConnectionPoint): Boolean =
        isEnabled && isBlockAddresses && clients[point.remoteHost]?.blocked == true

    fun shouldPass(point: RequestConnectionPoint): Boolean = clients[point.remoteHost]?.pinned == true

    /** Counts one PIN submission from the address. */
    fun allow(point: RequestConnectionPoint) {
        val client = client(point)
        client.attempts++
        if (client.attempts > maxAttempts) client.blocked = true
    }

    fun setPinned(point: RequestConnectionPoint, pinned: Boolean) {
        val client = client(point)
        client.pinned = pinned
        if (pinned) client.attempts = 0
    }
}
