/*
 * Declares the single teardown call that a connection controller must provide.
 */
package com.lorvario.screenmirror.util.remote.tcl

interface ConnectControlRepository {
    fun disconnect()
}
