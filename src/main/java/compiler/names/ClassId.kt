package compiler.names

/** Id of a class; outerClassId is null for a top-level class. */
class ClassId(val outerClassId: ClassId?)
