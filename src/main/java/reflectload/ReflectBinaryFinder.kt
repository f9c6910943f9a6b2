/*
 * Turns a class id into a JVM binary name, loads that class through the class loader and wraps it
 * when it carries Kotlin metadata; a class that is not found or has no metadata gives null.
 */
package reflectload

import com.google.android.gms.internal.ads.dl1
import kotlinclass.FindResult
import metadata.MetadataVersion
import names.ClassLocator
import reflectfactory.ReflectClasses

/** Finds Kotlin class files through [classLoader]. */
class ReflectBinaryFinder(val classLoader: ClassLoader) {
    fun findBinaryClass(classId: ClassLocator, version: MetadataVersion): FindResult? {
        val loaded = dl1.G(classLoader, binaryName(classId)) ?: return null
        return ReflectClasses.create(loaded)?.let { FindResult(it) }
    }

    /**
     * Nested classes join with '$': class C inside B in package a.b gives "a.b.B$C"; a top-level
     * class in the root package gives just its name.
     */
    private fun binaryName(id: ClassLocator): String {
        val outer = id.outer
        if (outer != null) {
            return binaryName(outer) + "$" + id.simpleName.text
        }
        val prefix = id.packageName.asString
        return if (prefix.isEmpty()) id.simpleName.text else prefix + "." + id.simpleName.text
    }
}
