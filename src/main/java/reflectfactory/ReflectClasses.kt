package reflectfactory

import headers.HeaderKind
import reflectload.ReflectBinaryClass

/** Makes the binary class of a loaded class; null for a class with no Kotlin metadata. */
object ReflectClasses {
    fun create(klass: Class<*>): ReflectBinaryClass? {
        val metadata = klass.getAnnotation(Metadata::class.java) ?: return null
        return ReflectBinaryClass(klass, ReflectBinaryClass.Header(HeaderKind.ofId(metadata.kind)))
    }
}
