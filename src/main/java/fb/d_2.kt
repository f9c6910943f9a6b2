package fb

/** ktor-network's socket builder, as R8 kept it here: the selector ([b]) and the socket options ([c]). */
class d_2(val b: Any, val c: Any)
