package future

/**
 * Completes a [CompleterFuture] from a callback (androidx.concurrent's
 * CallbackToFutureAdapter.Completer, whose fields are not public). [tag] names the source in logs.
 */
class FutureCompleter {
    @JvmField
    var future: CompleterFuture? = null

    @JvmField
    var tag: Any? = null

    fun set(value: Any?): Boolean = future?.delegate?.set(value) ?: false

    fun setException(t: Throwable): Boolean = future?.delegate?.setException(t) ?: false

    fun setCancelled(): Boolean = future?.delegate?.cancel(false) ?: false
}
