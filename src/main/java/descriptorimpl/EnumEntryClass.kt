package descriptorimpl

import classmodel.ClassModel
import names.ClassLocator
import names.Identifier
import storagemgr.StoredValue

/** The class of one enum entry, nested in its enum [owner]; [entryNames] are the enum's entry names. */
class EnumEntryClass private constructor(
    val storage: Any?,
    val owner: ClassModel,
    val name: Identifier,
    val entryNames: StoredValue,
    val annotations: Any?,
    val source: Any?
) : ClassModel {
    override val classId: ClassLocator?
        get() = owner.classId?.child(name)

    companion object {
        fun create(storage: Any?, owner: ClassModel, name: Identifier, entryNames: StoredValue, annotations: Any?, source: Any?): EnumEntryClass =
            EnumEntryClass(storage, owner, name, entryNames, annotations, source)
    }
}
