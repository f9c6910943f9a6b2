/*
 * Two function-object predicates: one accepts any non-root name whose parent equals the stored
 * target, the other asks a matcher whether it matches the target.
 */
package compiler.descriptors

import compiler.matching.NameMatcher
import compiler.names.QualifiedName

class FilterPredicate(
    private val target: QualifiedName
) : (QualifiedName) -> Boolean {
    override fun invoke(it: QualifiedName): Boolean =
        !it.isRoot() && it.parent() == target
}

class MatcherPredicate(
    private val target: QualifiedName
) : (NameMatcher) -> Boolean {
    override fun invoke(it: NameMatcher): Boolean =
        it.matches(target)
}
