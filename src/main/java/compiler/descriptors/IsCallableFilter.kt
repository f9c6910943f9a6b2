/*
 * Predicate object that accepts only descriptors that are callable descriptors.
 */
package compiler.descriptors

object IsCallableFilter : (DeclarationDescriptor) -> Boolean {
    override fun invoke(it: DeclarationDescriptor): Boolean = it is CallableDescriptor
}
