package typesystem

/** A type parameter. */
interface TypeParameterMarker
