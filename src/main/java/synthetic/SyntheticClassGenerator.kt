package synthetic

import classmodel.ClassModel
import names.Identifier
import resolvectx.ResolveContext

/** Adds the classes a compiler plugin generates inside [owner] under [name] to [result]. */
fun interface SyntheticClassGenerator {
    fun generateNestedClass(ctx: ResolveContext, owner: ClassModel, name: Identifier, result: MutableList<ClassModel>)
}
