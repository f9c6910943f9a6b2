package protos

/** An enum entry as its class metadata has it: its annotations. */
class EnumEntryProto(val annotations: List<Any?>)
