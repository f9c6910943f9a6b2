package com.lorvario.screenmirror.model

/** One brand tile of the home screen's remote strip: its position [id] and drawable [image]. */
data class ImageRemote(
    val id: Int,
    val image: Int
)
