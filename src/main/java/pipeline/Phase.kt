package pipeline

/** ktor's pipeline phase, under the name the recovered steps use. */
typealias Phase = io.ktor.util.pipeline.PipelinePhase
