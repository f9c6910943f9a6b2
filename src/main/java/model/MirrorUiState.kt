package model

import java.net.InetAddress

/**
 * What the web-mirroring screen shows: whether Start can be pressed, whether the service is
 * mirroring, and the phone's addresses a browser can reach (higher [MirrorDevice.score] first).
 */
data class MirrorUiState(
    val isDisabled: Boolean = false,
    val isMirroring: Boolean = false,
    val devices: List<MirrorDevice> = emptyList(),
)

/** One local address of the phone; Wi-Fi scores highest. */
data class MirrorDevice(val address: InetAddress, val score: Int)
