/*
 * Watches the system's default network and hands each change to a caller's callback. The
 * constructor gets the ConnectivityManager and builds the network callback. startListening first
 * launches collection of networkFlow in the given scope and only then registers that callback with
 * the system.
 */
package net.syrovel

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import callback.ConnectivityNetworkCallback
import com.google.android.gms.internal.ads.p3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class NetworkMonitor(context: Context) : ConnectivityObserver() {

    private val connectivityManager: ConnectivityManager
    private val networkCallback: ConnectivityNetworkCallback

    init {
        val systemService: Any? = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        connectivityManager = systemService as ConnectivityManager
        networkCallback = ConnectivityNetworkCallback(4, this)
    }

    /**
     * Single collect flow
     */
    fun startListening(scope: CoroutineScope, callback: () -> Unit) {

        Timber.d(p3_2.r("startListening", "Invoked", this))

        // CONFLATED keeps only the newest network while collectNetwork is busy (it waits 250 ms
        // per item), so a burst of changes collapses to the latest one.
        networkFlow
            .buffer(Channel.CONFLATED)
            .onStart { onListeningStarted(callback) }
            .onEach { network: Network ->
                collectNetwork(
                    network = network,
                    callback = callback
                )
            }
            .launchIn(scope)

        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }
}
