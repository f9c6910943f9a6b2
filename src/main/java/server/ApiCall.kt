package server

/** ktor's application call, as the recovered steps name it. */
typealias ApiCall = io.ktor.server.application.ApplicationCall
