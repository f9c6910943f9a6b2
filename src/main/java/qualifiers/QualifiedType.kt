package qualifiers

import typesystem.TypeParameterMarker

/** A type (null for a star projection), its default qualifiers and the type parameter it stands for. */
class QualifiedType(val type: Any?, val defaults: Any?, val typeParameter: TypeParameterMarker?)
