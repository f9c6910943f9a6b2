package javamodel

import javaapi.JavaClassApi
import names.Identifier

/** A class looked up by [name], with the Java class when the caller has it already. */
class ClassLookupRequest(val name: Identifier, val knownClass: JavaClassApi?)
