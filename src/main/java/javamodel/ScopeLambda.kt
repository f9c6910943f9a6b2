package javamodel

/** The names of the enum entries of [scope] (kind 2). */
class ScopeLambda(private val scope: ClassMemberScope, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.enumEntryFields().keys
}
