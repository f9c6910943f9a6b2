package app

/** ktor's application (its call, send and receive pipelines), under the name the recovered steps use. */
typealias CallPipeline = io.ktor.server.application.Application
