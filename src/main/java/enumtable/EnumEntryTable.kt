package enumtable

import names.Identifier
import protos.EnumEntryProto
import storagemgr.StoredValue

/** The entries of a deserialized enum by name, and the stored set of their names. */
class EnumEntryTable(val entries: Map<Identifier, EnumEntryProto>, val storedNames: StoredValue)
