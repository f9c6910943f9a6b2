/*
 * Carries one audio track's details between screens as a Parcelable, written field by field and
 * rebuilt by CREATOR in the same order.
 */
package com.lorvario.screenmirror.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** One audio file from MediaStore.Audio; passed to the audio player as the "mediaAudio" argument. */
data class MediaAudio(
    val id: Int,
    val title: String,
    val duration: Long,
    val album: String,
    val size: String,
    val path: String,
    val uri: Uri?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must be the read order in createFromParcel, so adding or moving a field
     * means changing both; a null uri is written as a null marker and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeLong(duration)
        dest.writeString(album)
        dest.writeString(size)
        dest.writeString(path)
        dest.writeParcelable(uri, flags)
    }

    companion object CREATOR : Parcelable.Creator<MediaAudio> {
        /**
         * Null strings come back as empty strings, so title, album, size and path are never null
         * after a round trip.
         */
        override fun createFromParcel(source: Parcel): MediaAudio = MediaAudio(
            source.readInt(),
            source.readString().orEmpty(),
            source.readLong(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readString().orEmpty(),
            source.readParcelable(Uri::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<MediaAudio?> = arrayOfNulls(size)
    }
}
