/*
 * Keeps one process-wide remote session for a device. newInstance closes the previous session's
 * socket and publishes the new session as instance. TCLConnectControl later hands the socket to
 * the callback, which stores it and wraps it in a TCLFunctionControl. Until then,
 * tclFunctionControl stays null.
 */
package com.lorvario.screenmirror.util.remote.tcl

import com.connectsdk.device.ConnectableDevice
import java.io.IOException
import java.net.Socket

class TCLRemoter2(device: ConnectableDevice) {

    val connectControl: TCLConnectControl
    private var socket: Socket? = null
    var tclFunctionControl: TCLFunctionControl? = null
        private set

    init {
        connectControl = TCLConnectControl(device, object : ConnectControlSocket {
            override fun connect(socket: Socket) {
                instance!!.socket = socket
                instance!!.tclFunctionControl = TCLFunctionControl(socket)
            }
        })
    }

    @Throws(IOException::class)
    fun close() = socket?.close()

    companion object {
        var instance: TCLRemoter2? = null

        // Each connect replaces the previous instance, whose socket is closed.
        fun newInstance(device: ConnectableDevice): TCLRemoter2? {
            runCatching { instance?.close() }
            return TCLRemoter2(device).apply {
                instance = this
            }
        }
    }
}
