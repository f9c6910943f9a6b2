package com.lorvario.screenmirror.util.remote.tcl

object Utils {
    /**
     * Scheme prefix joined with a host to form a base URL.
     */
    const val HTTP = "http://"
}
