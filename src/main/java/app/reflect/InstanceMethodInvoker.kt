/*
 * Reflectively invokes a stored method on a stored receiver, passing the requested class as its
 * only argument.
 */
package app.reflect

import java.lang.reflect.Method
import kotlin.jvm.internal.i_2

class InstanceMethodInvoker(
    val method: Method,
    val receiver: Any?,
) : i_2(0) {
    override fun q(clazz: Class<*>): Any? {
        i_2.b(clazz)
        return method.invoke(receiver, clazz)
    }
}
