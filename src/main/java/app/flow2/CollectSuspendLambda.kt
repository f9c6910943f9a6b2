/*
 * Passes one value and Unit to the handle method of a suspending handler.
 */
package app.flow2

import app.handlers.SuspendHandler

suspend fun collectSuspendLambda(handler: SuspendHandler, p1: Any?) {
    handler.handle(p1, Unit)
}
