package ph

/** ktor-network's socket options, as R8 kept them here: the option values ([a]) by option. */
open class q_2(val a: MutableMap<Any?, Any?>) {
    /** Takes over the option values of [from] (ktor's copyCommon). */
    fun a(from: q_2) {
        if (from !== this) a.putAll(from.a)
    }
}
