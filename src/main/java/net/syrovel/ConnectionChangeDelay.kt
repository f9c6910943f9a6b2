package net.syrovel

import kotlinx.coroutines.delay

/**
 * Delay execution of connection listener
 * after any connection change
 */
suspend fun ConnectivityState.connectionChangeDelay() {
    // connected is cleared only after the one-second wait.
    delay(1000L)
    connected = false
    // suppressNext skips exactly one notification and then resets.
    if (!suppressNext) {
        onConnectionChanged?.invoke()
    } else {
        suppressNext = false
    }
}
