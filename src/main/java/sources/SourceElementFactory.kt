package sources

import classmodel.SourceElement
import javastructure.JavaFieldModel

/** The source of a Java field. */
fun interface SourceElementFactory {
    fun sourceOf(field: JavaFieldModel): SourceElement
}
