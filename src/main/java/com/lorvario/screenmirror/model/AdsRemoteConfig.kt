package com.lorvario.screenmirror.model

/**
 * One entry of the Remote Config "ads" list (parsed by Gson in the splash): the ad space
 * [spaceName], its unit [id], whether it is on, and whether a banner there is collapsible.
 */
data class AdsRemoteConfig(
    val spaceName: String = "",
    val id: String = "",
    val isOn: Boolean = false,
    val isCollapse: Boolean = false
)
