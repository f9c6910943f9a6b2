package compiler.matching

import compiler.names.QualifiedName

/** Tells whether a qualified name is one this matcher stands for. */
fun interface NameMatcher {
    fun matches(name: QualifiedName): Boolean
}
