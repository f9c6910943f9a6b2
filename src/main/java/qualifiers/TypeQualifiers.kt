package qualifiers

/** The nullability and mutability qualifiers of a type; [NONE] for none. */
class TypeQualifiers {
    companion object {
        @JvmField
        val NONE = TypeQualifiers()
    }
}
