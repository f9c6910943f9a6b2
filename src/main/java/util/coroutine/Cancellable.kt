package util.coroutine

/** Something a CancelHandler can cancel (a call or a job). */
fun interface Cancellable {
    fun cancel()
}
