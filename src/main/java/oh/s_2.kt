package oh

import java.nio.channels.spi.SelectorProvider

/** ktor-network's selector manager, as R8 kept it here: [a] is the provider that opens its channels. */
class s_2(val a: SelectorProvider)
