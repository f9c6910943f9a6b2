/*
 * Scans the external files collection for image rows, newest first, builds a Media for each row
 * and groups them into MediaFolder entries keyed by bucket id. Each built Media goes into the
 * caller's mediaList, mediaViewModel.mediaItems and its folder. After each row, contador is raised
 * and MediaListPublisher runs on the main dispatcher; it pushes and clears mediaList when the
 * count hits 70. Once the cursor is exhausted, the remaining list and all folders are posted on
 * the main dispatcher. Path columns differ by API level: RELATIVE_PATH from Android Q onward, DATA
 * before it.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.model.MediaFolder
import com.lorvario.screenmirror.util.isVideo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.IntRef

suspend fun MediaScanner(
    context: Context,
    mediaList: ArrayList<Media>,
    mediaViewModel: MediaViewModel,
    folderList: HashMap<Long, MediaFolder>,
    contador: IntRef,
    videoList: HashMap<Any, Any>,
    photoList: HashMap<Any, Any>
){
    try {
        val map: HashMap<String, Media> = HashMap()
        val projection: Array<String>
        // From Q on, the projection swaps DATA for RELATIVE_PATH, so the row loop has to read
        // paths behind the same SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection = arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.RELATIVE_PATH,
                MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns._ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID
            )
        } else {
            projection = arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns._ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID
            )
        }
        var bucketId: Long
        var dateModified: Long
        var dateTaken: String
        var size: Long
        var name: String
        var path: String


        // Rows of the "external" volume; each row's content URI is later built from this base plus
        // the row id.
        val uri = MediaStore.Files.getContentUri("external")
        // The selection keeps only rows whose MEDIA_TYPE equals the image type, and the sort order
        // is DATE_ADDED descending.
        val cursor = context.contentResolver.query(
            uri,
            projection,
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
            null,
            MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        )

        cursor.use {
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                var originPath = ""
                try {

                    val fileId =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                    val displayName =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Q and later, the folder is "sdcard/" plus RELATIVE_PATH, and the full
                        // path also appends the display name: for example, DCIM/Camera/ and a.jpg
                        // give sdcard/DCIM/Camera/a.jpg, with originPath sdcard/DCIM/Camera/.
                        val data = "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH))
                        originPath = data
                        path = ("sdcard/" +
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH)) +
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)))

                    } else {
                        val data =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                        // Before Q, the folder is DATA up to the last slash:
                        // /storage/emulated/0/DCIM/a.jpg gives /storage/emulated/0/DCIM, and a
                        // value with no slash is used whole.
                        val x = data.lastIndexOf("/")
                        originPath = if (x == -1) {
                            data
                            } else {
                                data.substring(0, x)
                            }
                        path =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                    }

                    // ext is the text after the last dot:
                    // "a.b.jpg" gives "jpg", and a name without a dot gives the whole name.
                    val filters = displayName.split(".").toTypedArray()
                    var ext = ""
                    var intPath = false
                    if (!displayName.split(".").isEmpty()) {
                        ext = filters[filters.size - 1]
                        intPath = filters[0] == "."
                    } else {
                        ext = "png"
                        intPath = false
                    }
                    // Content URI for the row, such as the files URI plus "/42" for id 42.
                    val uriFile = Uri.withAppendedPath(uri, "" + fileId)
                    bucketId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID))
                    // Time and size come from the file system at path; File.lastModified and
                    // File.length return 0 when the file is missing.
                    dateModified = File(path).lastModified()
                    dateTaken = "14/05/2021"
                    val hashPath = context.filesDir.path + "/" + "file" + "/" + displayName
                    var hashFile = File(hashPath)
                    var duration: Long = 0
                    // Duration is read only when isVideo(path) holds, and any failure while
                    // reading the column leaves it at 0.
                    if (isVideo(path)) {
                        try {
                            val duration_cloumn = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                            val duration_text = cursor.getString(duration_cloumn)
                            if (duration_text != null) duration = duration_text.toLong()
                        } catch (e: Exception) {
                        }
                    }


                    // Stale cached copies without a known entry are removed
                    if (hashFile.exists()) {
                        if (map[hashFile.path] == null) {
                            hashFile.delete()
                        } else if (map[hashFile.path]?.pathFolderOrigin != originPath) {
                        }
                    }


                    size = File(path).length()
                    name = displayName

                    // The last argument strips "sdcard/" and then "/storage/emulated/0/" from
                    // path, so both path styles give the same relative form; for example,
                    // sdcard/DCIM/a.jpg gives DCIM/a.jpg.
                    val media = Media(fileId.toInt(), 0, name, 2, ext, uriFile.toString(),
                        path,originPath, size,
                        intPath, dateModified,
                        dateTaken, bucketId, System.currentTimeMillis(), false, duration, path.removePrefix("sdcard/").removePrefix("/storage/emulated/0/"))

                    mediaList.add(media)
                    mediaViewModel.mediaItems.add(media)
                    // A folder is created the first time its bucket id appears and keeps the
                    // origin path of that first row; later rows in the same bucket only append to
                    // it.
                    var folder = folderList[bucketId]
                    if (folder == null) {
                        folder = MediaFolder(bucketId, originPath, ArrayList())
                        folderList[bucketId] = folder
                    }
                    folder!!.mediaList.add(media)
                    // The counter is raised before publishing because MediaListPublisher fires
                    // only at exactly 70 and then clears mediaList and resets the count.
                    contador.element++
                    withContext(Dispatchers.Main) {
                        MediaListPublisher(
                            contador,
                            mediaViewModel,
                            mediaList)
                    }

                } catch (e: Exception) {
                    // Any exception inside a row drops the rest of that row's work and moves on to
                    // the next row.
                    continue
                }
            }
            cursor.close()

            // Both maps are cleared only when the cursor returned at least one row.
            videoList.clear()
            photoList.clear()
        }
        }


        withContext(Dispatchers.Main) {
            // mediaList is the same instance MediaListPublisher clears, so this final post carries
            // only the items added since the last 70-item push; folderList is copied into a new
            // list of every folder.
            mediaViewModel.mediaList.value = mediaList
            mediaViewModel.folderList.value = ArrayList(folderList.values)
        }
    }catch (ex:Exception){
        // A failure outside the row loop, such as the query throwing, ends the scan without the
        // final post.
        withContext(Dispatchers.Main) {
        }
    }
}
