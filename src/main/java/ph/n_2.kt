package ph

/** ktor-network's acceptor (server socket) options. */
class n_2(a: MutableMap<Any?, Any?>) : q_2(a)
