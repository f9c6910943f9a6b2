package app.gate

import io.ktor.http.RequestConnectionPoint
import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers, per client address, whether it has entered the PIN and how many wrong PINs it sent.
 * With [isBlockAddresses] an address is blocked after [maxAttempts] wrong PINs.
 * The filter is on while a PIN is set.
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

    /** Registers the address of a PIN submission. */
    fun allow(point: RequestConnectionPoint) {
        client(point)
    }

    /** Marks the address as having entered the PIN or not; a wrong PIN counts towards the block. */
    fun setPinned(point: RequestConnectionPoint, pinned: Boolean) {
        val client = client(point)
        client.pinned = pinned
        if (pinned) {
            client.attempts = 0
        } else if (++client.attempts >= maxAttempts && isBlockAddresses) {
            client.blocked = true
        }
    }
}
