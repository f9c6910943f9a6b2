package deserialized

import classmodel.ClassModel
import names.ClassLocator
import storagemgr.LockingStorage

/** A class read from Kotlin metadata, with the context ([classContext]) it was read in. */
class DeserializedClass(override val classId: ClassLocator?, val classContext: ClassContext) : ClassModel {

    /** The storage of the class's lazy values. */
    class ClassContext(private val storage: LockingStorage) {
        fun storage(): LockingStorage = storage
    }
}
