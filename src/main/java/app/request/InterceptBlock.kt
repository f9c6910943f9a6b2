package app.request

import pipeline.InterceptorChain

class InterceptBlock(
    private val block: InterceptorChain,
    private val subject: Any?
) {
    /**
     * The chain is executed with Unit as its second argument, and its result is discarded.
     */
    suspend operator fun invoke() {
        block.execute(subject, Unit)
    }
}
