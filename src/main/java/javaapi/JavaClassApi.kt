package javaapi

/** A Java class the resolver can load. */
interface JavaClassApi
