package app.request

import server.ApiCall

/** A route of one exact path and the handler that answers it. */
class PathRoute(val path: String, private val handler: suspend (ApiCall) -> Unit) {
    suspend fun handle(call: ApiCall) = handler(call)
}
