package resolution

import classmodel.ClassModel
import javaapi.JavaClassApi
import loading.ClassQuery
import names.ClassLocator
import reflectload.ReflectBinaryClass
import reflectload.ReflectBinaryFinder
import sources.SourceElementFactory
import synthetic.SyntheticClassGenerator

/** The parts the resolver finds, reads and makes classes with. */
class ResolverComponents(
    val classFinder: ClassFinder,
    val binaryClassFinder: ReflectBinaryFinder,
    val deserialization: Deserialization,
    val syntheticGenerator: SyntheticClassGenerator,
    val sourceFactory: SourceElementFactory
) {
    /** Finds Java classes. */
    fun interface ClassFinder {
        fun findClass(query: ClassQuery): JavaClassApi?
    }

    /** Reads the Kotlin class data of a class file and makes classes of it. */
    interface Deserialization {
        fun readClassData(binaryClass: ReflectBinaryClass): Any?

        fun components(): Components
    }

    /** What class data is turned into classes with. */
    class Components(val classDeserializer: ClassDeserializer)

    /** Makes the class of its class data. */
    fun interface ClassDeserializer {
        fun deserializeClass(id: ClassLocator, data: Any): ClassModel?
    }
}
