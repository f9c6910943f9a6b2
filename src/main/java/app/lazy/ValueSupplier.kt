package app.lazy

/** Shared no-op callbacks. */
object ValueSupplier {
    /** A dialog's cancel action that does nothing. */
    @JvmField
    val CANCEL_ACTION: () -> Unit = {}
}
