package routes

import kotlin.coroutines.Continuation

/** An interceptor a route runs for [endpoint] with [settings]. */
class RouteInterceptor(val endpoint: RouteEndpoint, val settings: RouteSettings, continuation: Continuation<*>?, val kind: Int)
