package pipeline

import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext

/** ktor's pipeline context of a call, as the recovered steps name it. */
typealias StageContext = PipelineContext<Unit, ApplicationCall>
