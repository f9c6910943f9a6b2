package kotlinclass

import reflectload.ReflectBinaryClass

/** A class file found for a class id. */
class FindResult(val binaryClass: ReflectBinaryClass)
