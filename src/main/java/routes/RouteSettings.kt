package routes

/** The settings a route interceptor was added with. */
class RouteSettings
