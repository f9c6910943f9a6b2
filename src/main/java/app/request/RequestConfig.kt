package app.request

/** Settings of one request; RequestFactory makes a new one per call. */
class RequestConfig
