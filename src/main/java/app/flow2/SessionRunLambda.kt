/*
 * Builds a SessionState from the host's client, addCallback, selectCallback and handler and the
 * creator's queue, state, callback, owned and delegate fields. It then runs the host's handler on
 * that state inside a coroutine scope. Any Throwable is reported through Log2 together with the
 * session.
 */
package app.flow2

import app.client.SessionClient
import app.logging.Log2
import app.session.SessionOwner
import app.setup.SessionCreator
import kotlinx.coroutines.coroutineScope

suspend fun runSession(host: FlowHost, owner: SessionOwner, creator: SessionCreator) {
    val session = SessionState(
        (host.client as SessionClient).trackName(),
        owner,
        creator.queue,
        creator.state,
        host.addCallback,
        host.selectCallback,
        creator.callback,
        creator.owned,
        creator.delegate
    )

    try {
        val inupt = host.handler
        // coroutineScope returns only after every child coroutine the handler starts has finished,
        // so the lease is not released early.
        coroutineScope { collectSuspendLambda(inupt, session) }
    } catch (t: Throwable) {
        Log2.reportFailure(session, t)
    } finally {
        // Released on every exit path, including failures of the error report.
        session.context.lease.release()
    }
}
