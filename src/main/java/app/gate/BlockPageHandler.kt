package app.gate

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.origin
import io.ktor.server.response.respondText
import io.ktor.server.response.responseType
import io.ktor.util.InternalAPI
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Serves the PIN-gated pages; [kind] selects the page:
 *  kind 0 — the index: served directly while the filter is off; with the filter on,
 *           blocked addresses and addresses that have not passed get a bare status;
 *  kind 1 — PIN submission: the correct PIN marks the address and serves the index,
 *           a missing PIN serves the PIN page, a wrong PIN serves the error page
 *           unless the address is blocked by then;
 *  kind 2 — the address-blocked page, served while address blocking is on.
 */
class BlockPageHandler(
    private val kind: Int,
    private val filter: PinFilter,
    private val pages: HtmlPages,
) {
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {
        val call = context.context
        when (kind) {
            0 -> {
                if (!filter.isEnabled) {
                    call.respondText(pages.indexHtml, ContentType.Text.Html)
                } else if (filter.isBlocked(call.request.origin)) {
                    respondStatus(call, HttpStatusCode.Forbidden)
                } else if (filter.shouldPass(call.request.origin)) {
                    call.respondText(pages.indexHtml, ContentType.Text.Html)
                } else {
                    respondStatus(call, HttpStatusCode.Unauthorized)
                }
            }
            1 -> {
                if (!filter.isEnabled) {
                    // With the filter off, a PIN submission gets a bare status instead of the
                    // index.
                    respondStatus(call, HttpStatusCode.NotFound)
                } else if (filter.isBlocked(call.request.origin)) {
                    respondStatus(call, HttpStatusCode.Forbidden)
                } else {
                    // Called for every submission from an unblocked address, before the PIN is
                    // read and whatever the outcome.
                    filter.allow(call.request.origin)
                    val pin = call.request.queryParameters["pin"]
                    if (pin == pages.pin) {
                        filter.setPinned(call.request.origin, true)
                        call.respondText(pages.indexHtml, ContentType.Text.Html)
                    } else if (pin == null) {
                        call.respondText(pages.pinRequestHtml, ContentType.Text.Html)
                    } else {
                        // A wrong PIN clears the pinned mark before the block flag is read below.
                        filter.setPinned(call.request.origin, false)
                        val rcp = call.request.origin
                        // Only a client entry already flagged as blocked turns the wrong PIN into a bare status.
                        val blocked = filter.isEnabled && filter.isBlockAddresses &&
                            filter.clients[rcp.remoteHost]?.blocked == true
                        if (blocked) {
                            respondStatus(call, HttpStatusCode.Forbidden)
                        } else {
                            call.respondText(pages.pinRequestErrorHtml, ContentType.Text.Html)
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here; the page is served only when both flags
                // are set.
                if (filter.isEnabled && filter.isBlockAddresses) {
                    call.respondText(pages.addressBlockedHtml, ContentType.Text.Html)
                } else {
                    respondStatus(call, HttpStatusCode.NotFound)
                }
            }
        }
    }

    // Records the response type and sends the bare status through the response pipeline.
    @OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
    private suspend fun respondStatus(call: ApplicationCall, status: HttpStatusCode) {
        val type = typeOf<HttpStatusCode>()
        call.response.responseType = typeInfoImpl(type.javaType, HttpStatusCode::class, type)
        call.response.pipeline.execute(call, status)
    }
}
