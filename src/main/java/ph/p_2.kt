package ph

/** ktor-network's TCP socket options. */
class p_2(a: MutableMap<Any?, Any?>) : q_2(a)
