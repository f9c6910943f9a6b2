package com.lorvario.screenmirror.model

/** One MediaStore bucket (album) and the media found in it. */
data class MediaFolder(
    val idFolder: Long,
    val nameFolder: String,
    val mediaList: ArrayList<Media>,
)
