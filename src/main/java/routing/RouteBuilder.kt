package routing

import routes.RouteInterceptor

/** A route being built: its interceptors and the handler built from them (null until built). */
class RouteBuilder {
    val interceptors = mutableListOf<RouteInterceptor>()
    var cachedHandler: Any? = null
}
