package enhancement

import annotations.Annotated
import names.QualifiedName

/** Reads the annotations the type enhancer looks at. */
interface AnnotationHelper {
    fun findAnnotation(annotated: Annotated, name: QualifiedName): Any?

    fun enumArgumentNames(annotation: Any, onlyValue: Boolean): List<String>

    fun mergeDefaults(defaults: Any?, annotations: List<Any?>): Any?
}
