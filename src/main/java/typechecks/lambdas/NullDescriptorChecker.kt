/*
 * Returns null for every function descriptor, ignoring its argument.
 */
package typechecks.lambdas

import compiler.descriptors.FunctionDescriptor

object NullDescriptorChecker : (FunctionDescriptor) -> Any? {

    override fun invoke(descriptor: FunctionDescriptor): Any? = null

}
