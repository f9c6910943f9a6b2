@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qg

import galrenix.CallLogger
import galrenix.ExceptionHandlerCoroutine
import io.ktor.server.application.ApplicationCall
import io.ktor.server.logging.mdcProvider
import io.ktor.server.plugins.statuspages.selectNearestParentClass
import io.ktor.server.request.path
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.instanceOf
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass

/**
 * StatusPages' CallFailed handler: runs the exception handler registered for the nearest class of
 * the cause, once per call (marked with [triggeredKey]); with no handler the cause is rethrown.
 * [kind] is the R8 merge index of this handler (1).
 */
class e_2(
    private val triggeredKey: AttributeKey<Unit>,
    private val handlers: HashMap<KClass<*>, suspend (ApplicationCall, Throwable) -> Unit>,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (ApplicationCall, Throwable) -> Unit {

    override suspend fun invoke(call: ApplicationCall, cause: Throwable) {
        if (call.attributes.contains(triggeredKey)) return
        CallLogger.logger.log("Call ${call.request.path()} failed with cause $cause")
        val keys = handlers.keys.filter { cause.instanceOf(it) }
        val handler = when (keys.size) {
            0 -> null
            1 -> handlers[keys.single()]
            else -> handlers[selectNearestParentClass(cause, keys)]
        }
        if (handler == null) {
            CallLogger.logger.log("No handler found for exception: $cause for call ${call.request.path()}")
            throw cause
        }
        call.attributes.put(triggeredKey, Unit)
        call.application.mdcProvider.withMDCBlock(call) {
            ExceptionHandlerCoroutine(handler, cause, call).invoke()
        }
    }
}
