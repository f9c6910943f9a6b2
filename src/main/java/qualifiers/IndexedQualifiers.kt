package qualifiers

/** Qualifiers by type position that override the computed ones. */
class IndexedQualifiers(val byIndex: Map<Int, TypeQualifiers>?)
