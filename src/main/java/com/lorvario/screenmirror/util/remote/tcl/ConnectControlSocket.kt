/*
 * Receives an already open Socket once the TV has answered the connection check.
 */
package com.lorvario.screenmirror.util.remote.tcl

import java.net.Socket

interface ConnectControlSocket {
    fun connect(socket: Socket)
}
