package builtins

import names.QualifiedName

/** Names of built-in annotations. */
object BuiltinNames {
    val target = QualifiedName("kotlin.annotation.Target")
}
