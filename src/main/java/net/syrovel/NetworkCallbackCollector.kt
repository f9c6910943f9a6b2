package net.syrovel

import android.net.Network
import com.google.android.gms.internal.ads.p3_2
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Logs the network, invokes the callback and waits briefly
 */
internal suspend fun NetworkMonitor.collectNetwork(
    network: Network,
    callback: () -> Unit
) {
    Timber.d(p3_2.r("onEach", "Network: $network", this))
    callback.invoke()
    // The collector pauses 250 ms before it accepts the next network.
    delay(250L)
}
