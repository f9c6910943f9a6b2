/*
 * Function object returning a class id's outer class id, possibly null.
 */
package compiler.descriptors

import compiler.names.ClassId

object OuterClassIdGetter : (ClassId) -> ClassId? {
    override fun invoke(it: ClassId): ClassId? =
        it.outerClassId
}
