package app.callback

/** Runs [action] when invoked; [kind] names the caller's use and does not change what runs. */
class DeferredCallback(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
