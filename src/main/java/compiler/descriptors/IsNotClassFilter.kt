/*
 * Predicate object that rejects classifier descriptors and accepts every other descriptor.
 */
package compiler.descriptors

object IsNotClassFilter : (DeclarationDescriptor) -> Boolean {
    override fun invoke(it: DeclarationDescriptor): Boolean = it !is ClassifierDescriptor
}
