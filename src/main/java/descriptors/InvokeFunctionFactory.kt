package descriptors

/** Builds the `invoke` member of a function class. */
object InvokeFunctionFactory {
    class Invoke(val owner: Any, val isSuspend: Boolean)

    fun create(owner: Any, isSuspend: Boolean): Any = Invoke(owner, isSuspend)
}
