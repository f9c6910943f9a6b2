package app.flow2

import app.handlers.SuspendHandler
import kotlinx.coroutines.Deferred

/** Holds the pending result the probes wait for, and what runSession starts a session from. */
class FlowHost(val pending: Deferred<*>) {
    var client: Any? = null
    var handler: SuspendHandler = SuspendHandler { _, _ -> }
    var addCallback: Any? = null
    var selectCallback: Any? = null
}
