package net.jalvovia

import io.ktor.http.Headers

/** A received response: its headers are what HeaderLookup reads. */
class HttpResponse(val headers: Headers)
