package descriptorimpl

import names.Identifier

/** A property the resolver found. */
class PropertyModel(private val name: Identifier) {
    fun getName(): Identifier = name
}
