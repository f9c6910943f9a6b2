package reflectload

import headers.HeaderKind
import names.ClassLocator
import names.Identifier
import names.QualifiedName

/** A loaded Kotlin class and the kind its metadata header gives. */
class ReflectBinaryClass(val klass: Class<*>, val header: Header) {
    fun classId(): ClassLocator = idOf(klass)

    /** The metadata header of a class file. */
    class Header(val kind: HeaderKind)

    private fun idOf(type: Class<*>): ClassLocator {
        val outer = type.declaringClass
        if (outer != null) {
            return idOf(outer).child(Identifier(type.simpleName))
        }
        val packageName = type.name.substringBeforeLast('.', "")
        val local = type.isLocalClass || type.isAnonymousClass
        return ClassLocator(QualifiedName(packageName), Identifier(type.name.substringAfterLast('.')), null, local)
    }
}
