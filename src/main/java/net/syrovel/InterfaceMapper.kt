package net.syrovel

import model.InterfaceInfo
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * Map interface to the info of its filtered inet addresses
 */
class InterfaceMapper(
    private val loopback: Boolean,
    private val ipv6: Boolean,
    private val siteLoca: Boolean
) : (Any?) -> Any {
    /**
     * The cast requires a NetworkInterface. Wildcard and multicast addresses are always dropped,
     * while loopback, IPv6 and site-local addresses are kept only when their flag is true. The
     * returned sequence is lazy and iterable once. getByAddress rebuilds each address from its raw
     * bytes, without host name or IPv6 scope.
     */
    override operator fun invoke(networkInterface: Any?): Any {
        // Map source interface to it's inet addresses
        return (networkInterface as NetworkInterface)
            .inetAddresses
            .asSequence()
            .filterNot { address: InetAddress -> address.isAnyLocalAddress }
            .filter { address: InetAddress -> !address.isMulticastAddress }

            // Filtered loopback addresses
            .filter { address: InetAddress -> loopback || !address.isLoopbackAddress }

            // Filtered IPv6 addresses
            .filter { address: InetAddress -> ipv6 || address !is Inet6Address }

            // Filtered site local address
            .filter { address: InetAddress -> siteLoca || !address.isSiteLocalAddress }
            .map { address: InetAddress -> InetAddress.getByAddress(address.address) }
            .map { address: InetAddress -> InterfaceInfo(networkInterface.name, address) }
    }
}
