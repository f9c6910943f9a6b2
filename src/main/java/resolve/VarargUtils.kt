/*
 * Vararg only when a ValueParameterImpl has a vararg element type; other objects give false.
 */
package resolve

import impl.ValueParameterImpl

object VarargUtils {
    fun isVararg(parameter: Any): Boolean = (parameter as? ValueParameterImpl)?.varargElementType != null
}
