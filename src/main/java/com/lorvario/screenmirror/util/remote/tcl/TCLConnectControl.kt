/*
 * Checks whether a TV at the device's IP address answers. It first opens a TCP socket to port
 * 4123, then sends getConnectTCL over HTTP on port 9999. On HTTP 200, the still-open socket is
 * handed to connectControlSocket and the callback succeeds. On any other outcome, the socket is
 * closed or was never opened, and the callback fails with Error.COMMON.
 */
package com.lorvario.screenmirror.util.remote.tcl

import com.lorvario.screenmirror.util.remote.ResultCallback
import com.connectsdk.device.ConnectableDevice
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Socket

class TCLConnectControl(
    private val device: ConnectableDevice,
    val connectControlSocket: ConnectControlSocket
) : ConnectControlRepository {
    /**
     * Network work runs on Dispatchers.IO; the callback fires on the main thread. A TV that can't
     * be reached reports Error.COMMON.
     */
    private fun handlePing(url: String, callback: ResultCallback) {
        CoroutineScope(Dispatchers.Main).launch {
            // A new Retrofit service is built on every ping, bound to the given base URL.
            val service = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(Gson())).build()
                .create(TCLService::class.java)
            try {
                // If the socket can't be opened, the outer catch reports failure before any HTTP
                // request is made.
                val socket = withContext(Dispatchers.IO) { Socket(device.ipAddress, 4123) }
                val result = try {
                    withContext(Dispatchers.IO) {
                        service.getConnectTCL()
                    }
                } catch (ex: Exception) {
                    // Closes the socket before rethrowing, so a failed HTTP call doesn't leave it
                    // open; the outer catch then reports failure.
                    socket.close()
                    throw ex
                }
                if (result.raw().code == 200) {
                    // The socket is not closed on this path, because the receiver now owns it.
                    connectControlSocket.connect(socket)
                    callback.onSuccess()
                } else {
                    socket.close()
                    callback.onFail(com.lorvario.screenmirror.util.Error.COMMON)
                }
            } catch (ex: Exception) {
                callback.onFail(com.lorvario.screenmirror.util.Error.COMMON)
            }
        }
    }

    fun connect(resultCallback: ResultCallback) {
        handlePing(
            "http://" + device.ipAddress + ":9999"
            , resultCallback
        )
    }
    override fun disconnect() {}
}
