package builtins

import types.KotlinType

/** Checks on built-in types. */
object BuiltinChecks {
    fun isSpecial(type: KotlinType): Boolean = type.isSpecial
}
