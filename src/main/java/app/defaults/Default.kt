package app.defaults

/** Default values of the migrated settings. */
object Default {
    /** The mode when none is set. */
    const val NONE = "none"
}
