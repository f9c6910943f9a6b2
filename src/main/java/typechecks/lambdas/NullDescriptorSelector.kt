package typechecks.lambdas

import compiler.descriptors.FunctionDescriptor

// Always returns null for any descriptor.

object NullDescriptorSelector : (FunctionDescriptor) -> Any? {
    /**
     * As a (FunctionDescriptor) -> Any? value, this object can be passed as a plain function.
     */
    override fun invoke(descriptor: FunctionDescriptor): Any? = null
}
