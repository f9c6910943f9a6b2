package types

/** A type without type arguments, named by its class. */
class SimpleType(val name: String)
