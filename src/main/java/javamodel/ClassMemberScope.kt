package javamodel

import classmodel.ClassModel
import javastructure.JavaClassModel
import javastructure.JavaFieldModel
import names.Identifier

/**
 * The members of a Java class: its nested, generated and enum-entry names, and the accessors found by
 * name in the class ([accessors]) and in its supertypes ([inheritedAccessors]).
 */
class ClassMemberScope(
    val ownerClass: ClassModel,
    val sourceClass: JavaClassModel?,
    val nestedClassNames: () -> Set<Identifier>,
    val generatedClassNames: () -> Set<Identifier>,
    val enumEntryFields: () -> Map<Identifier, JavaFieldModel>,
    private val accessors: (Identifier) -> Collection<Any?>,
    private val inheritedAccessors: (Identifier) -> Collection<Any?>
) {
    companion object {
        @JvmStatic
        fun findAccessors(scope: ClassMemberScope, name: Identifier): Collection<Any?> = scope.accessors(name)

        @JvmStatic
        fun findInheritedAccessors(scope: ClassMemberScope, name: Identifier): Collection<Any?> = scope.inheritedAccessors(name)
    }
}
