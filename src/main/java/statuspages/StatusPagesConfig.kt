package statuspages

/** ktor's StatusPages settings, under the name the recovered steps use. */
typealias StatusPagesConfig = io.ktor.server.plugins.statuspages.StatusPagesConfig
