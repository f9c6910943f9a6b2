package builtins

import names.QualifiedName

/** A built-in type: its own name and its array type's name. */
class BuiltInType(val primaryName: String, val secondaryName: String)

/** Names under the built-ins package. */
object BuiltInNames {
    val packageName: QualifiedName = QualifiedName("kotlin")
}
