package names

/** A simple name of a declaration. */
data class Identifier(val text: String)
