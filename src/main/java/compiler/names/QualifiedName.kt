package compiler.names

/** Dotted name of a declaration; the root is the empty name. */
class QualifiedName(val asString: String) {
    fun isRoot(): Boolean = asString.isEmpty()

    fun parent(): QualifiedName = QualifiedName(asString.substringBeforeLast('.', ""))

    override fun equals(other: Any?): Boolean = other is QualifiedName && other.asString == asString

    override fun hashCode(): Int = asString.hashCode()
}
