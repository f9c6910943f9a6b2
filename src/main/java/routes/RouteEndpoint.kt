package routes

/** The endpoint a route interceptor belongs to. */
class RouteEndpoint
