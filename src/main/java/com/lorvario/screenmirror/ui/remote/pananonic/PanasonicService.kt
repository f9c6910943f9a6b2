/*
 * Retrofit endpoints for the TV: a SOAP POST with explicit headers and an XML body, and a GET of a
 * device description.
 */
package com.lorvario.screenmirror.ui.remote.pananonic

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

// API Service
interface PanasonicService {
    @POST("/nrc/control_0")
    suspend fun sendCommand(
        @Header("Content-Type") contentType: String,
        @Header("SOAPACTION") soapAction: String,
        @Body requestBody: RequestBody
    ): Response<Unit>

    @GET("/dms/ddd.xml")
    suspend fun checkNRC(): Response<Unit>
}
