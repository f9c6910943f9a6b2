package app.flow2

import app.session.SessionOwner
import kotlinx.coroutines.sync.Semaphore

/** A running flow session: what it was built from, and the lease it holds while it runs. */
class SessionState(
    val trackName: String?,
    val owner: SessionOwner,
    val queue: Any?,
    val state: Any?,
    val addCallback: Any?,
    val selectCallback: Any?,
    val callback: Any?,
    val owned: Any?,
    val delegate: Any?
) {
    val context = Context()

    /** The session's context; [lease] is released when the session ends. */
    class Context {
        val lease = Semaphore(1, 1)
    }
}
