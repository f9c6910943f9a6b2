package javastructure

/** A Java field (an enum entry) with its annotations. */
class JavaFieldModel(val annotations: List<Any?>)
