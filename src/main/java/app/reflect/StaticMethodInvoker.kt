/*
 * Reflectively invokes a stored static method with the requested class and Any's class.
 */
package app.reflect

import java.lang.reflect.Method
import kotlin.jvm.internal.i_2

class StaticMethodInvoker(val method: Method) : i_2(0) {
    override fun q(clazz: Class<*>): Any? {
        i_2.b(clazz)
        return method.invoke(null, clazz, Any::class.java)
    }
}
