/*
 * Builds the qualified name of a built-in type under BuiltInNames.packageName, and serves as a
 * supplier of that name.
 */
package builtins

import names.QualifiedName

class BuiltInsResolver(
    val owner: BuiltInType,
    val kind: Int,
) : () -> QualifiedName {

    /**
     * Kind 0 selects primaryName; any other value, negatives included, selects secondaryName.
     */
    fun resolveBuiltIns(): QualifiedName = when (kind) {
        0 -> BuiltInNames.packageName.child(owner.primaryName)
        else -> BuiltInNames.packageName.child(owner.secondaryName)
    }

    override fun invoke(): QualifiedName {
        return when(kind) {
            0 -> resolveBuiltIns()
            else -> resolveBuiltIns()
        }
    }
}
