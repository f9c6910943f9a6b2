package com.lorvario.screenmirror.model

/**
 * A TV the user connected to before, kept (as JSON) in PrefUtil.listMydevice.
 */
data class MyDevice(
    val id: Int,
    val name: String
)
