/*
 * Maps every function descriptor to null without reading it.
 */
package typechecks.lambdas

import compiler.descriptors.FunctionDescriptor

object NullDescriptorMapper : (FunctionDescriptor) -> Any? {

    override fun invoke(descriptor: FunctionDescriptor): Any? {
        return null
    }
}
