/*
 * Sends remote keys to a TV and probes it over HTTP on port 55000, running each call on the IO
 * dispatcher. A key send wraps the command's value in a SOAP X_SendKey envelope and posts it
 * through the service, while the probe issues a plain GET. Any Exception is turned into
 * Result.failure, so both methods report their outcome through the return value.
 */
package com.lorvario.screenmirror.ui.remote.pananonic

import com.lorvario.screenmirror.util.ChannelClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PanasonicRepositoryImpl @Inject constructor() : PanasonicRepository {
    /**
     * Success only means the call returned without throwing; the Response status is not read.
     */
    override suspend fun checkNRC(ip: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The service paths begin with '/', so Retrofit resolves them from the host root of
            // this base URL.
            val retrofit = ChannelClient.getRetrofitClient("http://$ip:55000/")
            val service = retrofit.create(PanasonicService::class.java)
            service.checkNRC()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun sendCommand(command: PanasonicCommand, ip: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // trimIndent drops the blank edge lines and shared indent, so the XML declaration
            // comes first.
            val xmlBody = """
                <?xml version="1.0" encoding="utf-8"?>
                <s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/"
                    s:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                    <s:Body>
                        <u:X_SendKey xmlns:u="urn:panasonic-com:service:p00NetworkControl:1">
                            <X_KeyEvent>${command.value}</X_KeyEvent>
                        </u:X_SendKey>
                    </s:Body>
                </s:Envelope>
            """.trimIndent()

            val requestBody = xmlBody.toRequestBody("text/xml; charset=utf-8".toMediaType())
            val retrofit = ChannelClient.getRetrofitClient("http://$ip:55000/")
            val service = retrofit.create(PanasonicService::class.java)
            service.sendCommand(
                contentType = "text/xml; charset=\"utf-8\"",
                soapAction = "\"urn:panasonic-com:service:p00NetworkControl:1#X_SendKey\"",
                requestBody = requestBody
            )
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
