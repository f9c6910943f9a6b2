/*
 * A function object that reads and parses one response header with Ktor on each call: index 0
 * gives Content-Disposition, any other index gives Content-Type, and a missing header gives null.
 */
package net.jalvovia

import io.ktor.http.ContentDisposition
import io.ktor.http.ContentType

/**
 * Função de cabeçalho
 */
class HeaderLookup(
    private val resp: HttpResponse,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Cabeçalho Content-Disposition
            0 -> resp.headers["Content-Disposition"]?.let { ContentDisposition.parse(it) }

            // Cabeçalho Content-Type
            else -> resp.headers["Content-Type"]?.let { ContentType.parse(it) }
        }
    }
}
