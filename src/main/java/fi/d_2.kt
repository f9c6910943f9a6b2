@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fi

import io.ktor.http.HttpHeaders
import io.ktor.http.parseHeaderValue
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.PluginBuilder
import io.ktor.server.plugins.forwardedheaders.FORWARDED_PARSED_KEY
import io.ktor.server.plugins.forwardedheaders.ForwardedHeaderValue
import io.ktor.server.plugins.forwardedheaders.ForwardedHeadersConfig
import io.ktor.server.plugins.mutableOriginConnectionPoint
import kotlin.coroutines.Continuation

/**
 * ForwardedHeaders' call-setup step: parses the request's `Forwarded` headers (RFC 7239), keeps
 * them on the call and hands them to the configured handler, which updates the call's origin.
 * A request without the header is left alone.
 */
class d_2(
    private val plugin: PluginBuilder<*>,
    continuation: Continuation<*>?,
) : suspend (ApplicationCall) -> Unit {

    override suspend fun invoke(call: ApplicationCall) {
        val headers = call.request.headers.getAll(HttpHeaders.Forwarded) ?: return
        val forwarded = headers.flatMap { it.split(',') }
            .flatMap { parseHeaderValue(";$it") }
            .map { value ->
                val params = HashMap<String, String>()
                value.params.forEach { params[it.name.lowercase()] = it.value }
                ForwardedHeaderValue(
                    params.remove("host"), params.remove("by"), params.remove("for"), params.remove("proto"), params,
                )
            }
        call.attributes.put(FORWARDED_PARSED_KEY, forwarded)
        (plugin.pluginConfig as ForwardedHeadersConfig).forwardedHeadersHandler
            .invoke(call.mutableOriginConnectionPoint, forwarded)
    }
}
