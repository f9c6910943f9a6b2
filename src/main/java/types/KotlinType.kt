package types

/** A type with its annotations; [isSpecial] for a type the built-ins treat apart. */
open class KotlinType(private val annotationList: List<Any?>, val isSpecial: Boolean = false) {
    fun getAnnotations(): List<Any?> = annotationList
}
