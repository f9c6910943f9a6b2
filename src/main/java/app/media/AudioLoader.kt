/*
 * Queries the device's external audio collection through the content resolver, turns each row into
 * a MediaAudio and appends it to the caller's list when its file exists on disk. The cursor is
 * walked once on the calling dispatcher and then closed. Only after that is the callback invoked
 * on the main dispatcher with the same list instance, so the caller receives the filled list once
 * the scan has finished. Rows whose construction or file check throws are logged and skipped.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.lorvario.screenmirror.model.MediaAudio
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioLoader(
    context: Context,
    audios: ArrayList<MediaAudio>,
    callback: (ArrayList<MediaAudio>) -> Unit
) {
    // Only these columns are read, and each getColumnIndex call below looks one of them up by
    // name.
    val projection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.ALBUM_ID
    )
    val cursor: Cursor? =
        context.contentResolver?.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            null?.toString()
        )
    // This moveToNext positions the cursor on the first row so the do-while body handles it; a
    // null or empty cursor skips the loop entirely.
    if (cursor != null && cursor.moveToNext()) {
        do {
            val name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)) ?: "Unknown"
            val idString = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
            val id = Integer.parseInt(idString)
            // SIZE is kept as text and falls back to "0" when the column is null.
            val sizeString = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)) ?: "0"
            val path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)) ?: "Unknown"
            Log.d("TAVBXMNZXMZN",path)
            val album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)) ?: ""
            val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))

            try {
                val file = File(path)
                val imageUri = Uri.fromFile(File(path))
                // Duration and album come from the queried columns.
                val audio = MediaAudio(id, name, duration, album, sizeString, path, imageUri)
                // Only files still present on disk are listed
                if (file.exists()) {
                    audios.add(audio)
                }
            }catch (ex:Exception){
                Log.d("TAVBXMNZXMZN",ex.message.toString())
            }
        } while (cursor.moveToNext())
    }
    cursor?.close()

    withContext(Dispatchers.Main) {
        callback(audios)
    }
}
