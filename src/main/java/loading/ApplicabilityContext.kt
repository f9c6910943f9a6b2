package loading

/** Where a type annotation is applied. */
enum class ApplicabilityContext {
    TYPE_USE,
    TYPE_PARAMETER_BOUNDS
}
