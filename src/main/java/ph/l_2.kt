package ph

/** ktor-network's connected socket, as R8 kept it here. */
interface l_2
