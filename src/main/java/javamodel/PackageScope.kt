package javamodel

import names.QualifiedName
import resolvectx.ResolveContext

/** The classes of one Java package ([packageFragment]), resolved in [context]. */
class PackageScope(val packageFragment: Fragment, val context: ResolveContext) {

    /** A package, by its full name. */
    class Fragment(val fqName: QualifiedName)
}
