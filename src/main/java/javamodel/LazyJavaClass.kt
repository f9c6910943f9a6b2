/*
 * A Java class resolved inside a class or package container; its class id is recomputed on every
 * read.
 */
package javamodel

import classmodel.ClassModel
import javaapi.JavaClassApi
import javastructure.JavaClassModel
import names.ClassLocator
import names.Identifier
import resolvectx.ResolveContext

/** A Java class, resolved in [context] inside [container] (a class or a package). */
class LazyJavaClass(val context: ResolveContext, val container: Any, val javaClass: JavaClassApi, val outerClass: Any?) : ClassModel {
    override val classId: ClassLocator?
        get() {
            val name = (javaClass as? JavaClassModel)?.fqName() ?: return null
            // Keeps the text after the last dot, so a.b.Outer gives Outer, and a name with no dot
            // stays whole.
            val simpleName = Identifier(name.asString.substringAfterLast('.'))
            // A nested class extends the outer class's id, and a package member starts a new id;
            // any other container yields null.
            return when (container) {
                is ClassModel -> container.classId?.child(simpleName)
                is PackageScope.Fragment -> ClassLocator(container.fqName, simpleName)
                else -> null
            }
        }
}
