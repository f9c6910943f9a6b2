package app.handlers

/** A suspending handler of a value and its argument. */
fun interface SuspendHandler {
    suspend fun handle(value: Any?, arg: Any?)
}
