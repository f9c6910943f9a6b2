package enhancement

import loading.ApplicabilityContext

/** Enhances Java types from their annotations, where [applicability] says they apply. */
class TypeEnhancer(val applicability: ApplicabilityContext, val checkFlexible: Boolean, private val helper: AnnotationHelper) {
    fun annotationHelper(): AnnotationHelper = helper
}
