package app.gate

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
    suspend fun handle(context: qi.e_2) {
        val call = context.a as rh.b_2
        when (kind) {
            0 -> {
                if (!filter.isEnabled) {
                    w4.i0_2.V(call, pages.indexHtml, kh.g_2.b, 12)
                } else if (filter.isBlocked(ci.e_2.a(call.getRequest()))) {
                    respondStatus(call, kh.w_2.h)
                } else if (filter.shouldPass(ci.e_2.a(call.getRequest()))) {
                    w4.i0_2.V(call, pages.indexHtml, kh.g_2.b, 12)
                } else {
                    respondStatus(call, kh.w_2.g)
                }
            }
            1 -> {
                if (!filter.isEnabled) {
                    // With the filter off, a PIN submission gets a bare status instead of the
                    // index.
                    respondStatus(call, kh.w_2.i)
                } else if (filter.isBlocked(ci.e_2.a(call.getRequest()))) {
                    respondStatus(call, kh.w_2.h)
                } else {
                    // Called for every submission from an unblocked address, before the PIN is
                    // read and whatever the outcome.
                    filter.allow(ci.e_2.a(call.getRequest()))
                    val pin = call.getRequest().f().f("pin")
                    if (pin == pages.pin) {
                        filter.setPinned(ci.e_2.a(call.getRequest()), true)
                        w4.i0_2.V(call, pages.indexHtml, kh.g_2.b, 12)
                    } else if (pin == null) {
                        w4.i0_2.V(call, pages.pinRequestHtml, kh.g_2.b, 12)
                    } else {
                        // A wrong PIN clears the pinned mark before the block flag is read below.
                        filter.setPinned(ci.e_2.a(call.getRequest()), false)
                        val rcp = ci.e_2.a(call.getRequest())
                        // Only a client entry already flagged as blocked turns the wrong PIN into a bare status.
                        val blocked = filter.isEnabled && filter.isBlockAddresses &&
                            filter.clients[df.e_2.H(rcp)]?.blocked == true
                        if (blocked) {
                            respondStatus(call, kh.w_2.h)
                        } else {
                            w4.i0_2.V(call, pages.pinRequestErrorHtml, kh.g_2.b, 12)
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here; the page is served only when both flags
                // are set.
                if (filter.isEnabled && filter.isBlockAddresses) {
                    w4.i0_2.V(call, pages.addressBlockedHtml, kh.g_2.b, 12)
                } else {
                    respondStatus(call, kh.w_2.i)
                }
            }
        }
    }

    // Records the response type and sends the bare status through the response pipeline.
    private suspend fun respondStatus(call: rh.b_2, status: kh.w_2) {
        val type = typeOf<kh.w_2>()
        ii.c_2.a(call.b(), zl.a0_2.P(type.javaType, kh.w_2::class, type))
        call.b().c().b(call, status)
    }
}
