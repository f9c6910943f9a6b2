package model

import java.net.InetAddress

/** A network interface's name and one of its addresses. */
data class InterfaceInfo(val name: String, val address: InetAddress)
