package net.syrovel

/** Connection state the connection listener reads after a change. */
class ConnectivityState {
    var connected: Boolean = false
    var suppressNext: Boolean = false
    var onConnectionChanged: (() -> Unit)? = null
}
