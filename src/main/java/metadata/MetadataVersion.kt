package metadata

/** A Kotlin metadata version; [CURRENT] is the one this reader reads. */
class MetadataVersion(vararg val numbers: Int) {
    companion object {
        @JvmField
        val CURRENT = MetadataVersion(2, 1, 0)
    }
}
