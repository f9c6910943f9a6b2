/*
 * Supplies the supertype list for a member scope by branching on the ordinal of the containing
 * class's kind. Ordinal 0 and ordinal 1 each get one invoke function from the factory, differing
 * only in the boolean flag, and every other ordinal gets an empty list.
 */
package functions

import descriptors.InvokeFunctionFactory
import scopes.FunctionsMemberScope
import storage.StorageManager

class FunctionClassSupertypes(
    storageManager: StorageManager,
    containingClass: TypedDispatcher
) : FunctionsMemberScope(storageManager, containingClass) {

    override fun getSupertypes(): List<Any> {
        val functionClass = containingClass as TypedDispatcher
        val arity = functionClass.kind
        return when (arity.ordinal) {
            0 -> {
                listOf(InvokeFunctionFactory.create(functionClass, false))
            }
            1 -> {
                listOf(InvokeFunctionFactory.create(functionClass, true))
            }
            else -> {
                emptyList()
            }
        }
    }
}
