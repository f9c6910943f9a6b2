package net.syrovel

import android.net.Network
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

/**
 * Base of NetworkMonitor: the networks its system callback reports, as a flow. A report that
 * finds no collector is dropped; a slow collector gets the newest.
 */
abstract class ConnectivityObserver {

    private val networks = MutableSharedFlow<Network>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val networkFlow: Flow<Network> = networks.asSharedFlow()

    /** Called by the network callback when the default network appears, changes or is lost. */
    fun onNetworkChanged(network: Network) {
        networks.tryEmit(network)
    }

    /** Runs the listener once when collecting starts, so it sees the state it starts from. */
    fun onListeningStarted(callback: () -> Unit) {
        Timber.d(com.google.android.gms.internal.ads.p3_2.r("onListeningStarted", "Invoked", this))
        callback.invoke()
    }
}
