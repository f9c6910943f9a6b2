package com.lorvario.screenmirror.model

/**
 * A photo or video found by the MediaStore scan. [type] is 1 for a video and 2 for an image;
 * [pathCast] is the path the media server serves it under (below the external storage root).
 */
data class Media(
    val id: Int,
    val position: Int,
    val name: String,
    val type: Int,
    val ext: String,
    val contentUri: String,
    val mediaPathOrigin: String,
    val pathFolderOrigin: String,
    val size: Long,
    val flag: Boolean,
    val dateModified: Long,
    val dateTaken: String,
    val bucketId: Long,
    val time: Long,
    var selected: Boolean,
    val duration: Long,
    val pathCast: String,
) {
    /** The file path: absolute before Android 10, "sdcard/<relative path>" from 10 on. */
    val path: String
        get() = mediaPathOrigin
}
