/*
 * Reflectively invokes a stored static method with the requested class and a fixed Int.
 */
package app.reflect

import java.lang.reflect.Method
import kotlin.jvm.internal.i_2

class StaticIntMethodInvoker(val method: Method, val int: Int) : i_2(0) {
    override fun q(clazz: Class<*>): Any? {
        i_2.b(clazz)
        return method.invoke(null, clazz, int)
    }
}
