package names

/**
 * A class id: its package, its simple name and, for a nested class, the id of the class around it.
 */
class ClassLocator(
    val packageName: QualifiedName,
    val simpleName: Identifier,
    val outer: ClassLocator? = null,
    val isLocal: Boolean = false
) {
    fun isNested(): Boolean = outer != null

    fun child(name: Identifier): ClassLocator = ClassLocator(packageName, name, this)

    override fun equals(other: Any?): Boolean =
        other is ClassLocator && other.packageName == packageName && other.simpleName == simpleName && other.outer == outer && other.isLocal == isLocal

    override fun hashCode(): Int = (packageName.hashCode() * 31 + simpleName.hashCode()) * 31 + (outer?.hashCode() ?: 0)
}
