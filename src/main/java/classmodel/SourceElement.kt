package classmodel

/** Where a declaration comes from; [NONE] for a declaration with no source. */
open class SourceElement {
    companion object {
        @JvmField
        val NONE = SourceElement()
    }
}
