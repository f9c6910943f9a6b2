package functions

/** A function class (Function, SuspendFunction, KFunction, KSuspendFunction) of one kind. */
class TypedDispatcher(val kind: Kind) {
    enum class Kind { FUNCTION, SUSPEND_FUNCTION, K_FUNCTION, K_SUSPEND_FUNCTION }
}
