package server

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

/** The web server's logger. */
object ServerLogging {
    val logger: Logger = KtorSimpleLogger("ktor.application")
}
