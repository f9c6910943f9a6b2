package server

/** ktor's engine environment (log, start, stop), under the name the recovered steps use. */
typealias ServerApplication = io.ktor.server.engine.ApplicationEngineEnvironment
