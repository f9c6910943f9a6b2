package com.lorvario.screenmirror.model

/** A device the user connected to, saved as JSON in PrefUtil.listMydevice. */
data class MyDevice(
    val id: Int,
    val name: String?
)
