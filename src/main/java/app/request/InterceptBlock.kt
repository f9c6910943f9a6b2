/*
 * Binds a pipeline to one call; invoking it executes that pipeline on the call with a Unit
 * subject.
 */
package app.request

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline

class InterceptBlock(
    private val block: ApplicationCallPipeline,
    private val subject: ApplicationCall
) {
    suspend operator fun invoke() {
        block.execute(subject, Unit)
    }
}
