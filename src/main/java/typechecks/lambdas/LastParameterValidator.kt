/*
 * Returns null when a function's last value parameter exists, is not a vararg and has no default
 * value, and returns an error message otherwise, including when the function has no parameters.
 */
package typechecks.lambdas

import compiler.descriptors.FunctionDescriptor
import impl.ValueParameterImpl
import resolve.VarargUtils

object LastParameterValidator : (FunctionDescriptor) -> String? {
    override fun invoke(descriptor: FunctionDescriptor): String? {
        val lastParameter = descriptor.valueParameters.lastOrNull()
        val valid = lastParameter != null && !VarargUtils.isVararg(lastParameter) &&
            (lastParameter as ValueParameterImpl).defaultValue == null
        return if (valid) {
            null
        } else {
            "last parameter should not have a default value or be a vararg"
        }
    }
}
