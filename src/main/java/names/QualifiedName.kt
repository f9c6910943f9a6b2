/*
 * Names are kept as one dotted string, and equality and hashing compare that string only.
 */
package names

/** Dotted name of a declaration. */
class QualifiedName(val asString: String) {
    fun child(name: String): QualifiedName = QualifiedName(if (asString.isEmpty()) name else "$asString.$name")

    fun isRoot(): Boolean = asString.isEmpty()

    /**
     * Drops the last segment: "a.b.c" gives "a.b"; a name without any dot gives the root.
     */
    fun parent(): QualifiedName = QualifiedName(asString.substringBeforeLast('.', ""))

    fun text(): String = asString

    override fun equals(other: Any?): Boolean = other is QualifiedName && other.asString == asString

    override fun hashCode(): Int = asString.hashCode()

    override fun toString(): String = asString
}
