package callback

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import net.syrovel.ConnectivityObserver

/**
 * The system callback NetworkMonitor registers: every change of the default network (it appears,
 * its addresses change, it is lost) goes to the observer's flow. The int is the kind of the
 * original merged class; only the network callback is written.
 */
class ConnectivityNetworkCallback(kind: Int, private val observer: ConnectivityObserver) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        observer.onNetworkChanged(network)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        observer.onNetworkChanged(network)
    }

    override fun onLost(network: Network) {
        observer.onNetworkChanged(network)
    }
}
