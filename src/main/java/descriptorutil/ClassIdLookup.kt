package descriptorutil

import classmodel.ClassModel
import names.ClassLocator

/** Class ids of classes. */
object ClassIdLookup {
    fun classIdOf(owner: ClassModel?): ClassLocator? = owner?.classId
}
