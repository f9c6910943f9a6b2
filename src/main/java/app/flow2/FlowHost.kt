package app.flow2

import kotlinx.coroutines.Deferred

/** Holds the pending result the probes wait for. */
class FlowHost(val pending: Deferred<*>)
