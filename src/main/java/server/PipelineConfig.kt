package server

/** ktor's engine pipeline, whose send and receive interceptors an application takes over. */
typealias PipelineConfig = io.ktor.server.engine.EnginePipeline
