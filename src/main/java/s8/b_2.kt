package s8

/** ktor-network's default acceptor configuration ([s]): it leaves the options as they are. */
object b_2 {
    val s: (Any) -> Unit = {}
}
