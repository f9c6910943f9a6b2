/*
 * Turns a callable descriptor's type parameters into a sequence; any other descriptor throws
 * ClassCastException.
 */
package compiler.descriptors

import collections.CollectionUtils

object TypeParameterMapper :
    (DeclarationDescriptor) -> Any {

    override fun invoke(it: DeclarationDescriptor): Any =
        CollectionUtils.asSequence((it as CallableDescriptor).typeParameters)

}
