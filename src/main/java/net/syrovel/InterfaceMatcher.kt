/*
 * Decides whether an InterfaceInfo passes. With ignoreLoopback set, loopback addresses pass at
 * once. Otherwise, with requireActive set, the interface name is tested against the include
 * regexes and then the exclude regexes; without requireActive everything passes.
 */
package net.syrovel

import model.InterfaceInfo

class InterfaceMatcher(
    private val ignoreLoopback: Boolean,
    private val requireActive: Boolean,
    private val filter : InterfaceFilters
) : (Any?) -> Any {

    override fun invoke(netInterface: Any?): Any {

        val interfaceInfo: InterfaceInfo = (netInterface as InterfaceInfo)

        return when {

            ignoreLoopback
                    && interfaceInfo.address.isLoopbackAddress -> true

            requireActive -> {

                // Try to match the interface name
                val name: String = interfaceInfo.name

                // A name matching any include regex passes; otherwise it passes only if no exclude
                // regex matches, so with both lists empty every name passes.
                val match = filter.includes
                    .any { regex -> regex.matches(name) }
                        .let {
                            if (!it) {
                                !filter.excludes.any { regex -> regex.matches(name)} }
                            else {
                                it
                            }
                        }
                match
            }

            else -> true
        }
    }
}
