package javastructure

import javaapi.JavaClassApi
import names.QualifiedName

/** A Java class read from its class file: its full name. */
class JavaClassModel(private val name: QualifiedName) : JavaClassApi {
    fun fqName(): QualifiedName = name
}
