/*
 * Retrofit interface that sends a bare GET to its base URL and returns the raw Response.
 */
package com.lorvario.screenmirror.util.remote.tcl

import retrofit2.Response
import retrofit2.http.GET

interface TCLService {
    @GET(".")
    suspend fun getConnectTCL(): Response<Any>
}
