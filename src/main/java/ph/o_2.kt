package ph

/** ktor-network's socket options as the builder starts them. */
class o_2(a: MutableMap<Any?, Any?>) : q_2(a)
