package javamodel

import annotations.Annotated

/** A Java type parameter; [isEnhanced] once its bounds were enhanced. */
class LazyTypeParameter(val isEnhanced: Boolean) : Annotated
