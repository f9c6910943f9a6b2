/*
 * Adapts the onAction callback of MediaPickerCallbacks to a no-argument function; every branch of
 * the nested when on type calls callbacks.onAction, so any type value gives the same result.
 */
package app.media2

class MediaActionWrapper(val callbacks: MediaPickerCallbacks, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> when (type) {
                0 -> callbacks.onAction.invoke()
                else -> callbacks.onAction.invoke()
            }
            else -> when (type) {
                0 -> callbacks.onAction.invoke()
                else -> callbacks.onAction.invoke()
            }
        }
    }
}
