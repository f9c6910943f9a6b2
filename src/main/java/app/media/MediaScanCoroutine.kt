/*
 * Runs one MediaStore query for video rows on the external files table, newest DATE_ADDED first,
 * and turns each readable row into a Media. Every container it fills is owned by the caller and
 * passed in. Ref boxes let the caller see the grown list and the running count. The rows are
 * handled on whatever dispatcher the coroutine is already on. After each accepted row, it switches
 * to Dispatchers.Main to report progress, and after the loop it switches once more to hand over
 * the folder map. A row is skipped when any of its per-column steps throws, so one bad row never
 * stops the scan.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.model.MediaFolder
import com.lorvario.screenmirror.util.isVideo
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scans the video files of external storage, fills the media list and the folder map,
 * and posts the progress and the result on the main thread.
 */
suspend fun ScanMedia(
    context: Context,
    resultHolder: MediaViewModel,
    mediaListRef: Ref.ObjectRef<ArrayList<Media>>,
    listAllMedia: HashMap<Long, MediaFolder>,
    totalMdiaRef: Ref.IntRef,
    thumbNailMapHolder: HashMap<Any, Any>,
    savedVideoMap: HashMap<Any, Any>
) {
    var mediaType: String
    val mediaMap = HashMap<String, Media>()
    try {
        // The projections differ in one column: API 29 and above read RELATIVE_PATH, while older
        // releases read the absolute DATA path. The folder and file paths below are built from
        // whichever one was requested.
        val projection: Array<String> = if (Build.VERSION.SDK_INT >= 29) {
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.RELATIVE_PATH,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.DURATION,
            )
        } else {
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.DURATION,
            )
        }

        // A null cursor skips the row loop, but the final FolderValuesPublisher call below still
        // runs with whatever the caller's containers already held.
        context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
            null,
            MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        )?.use { query ->

            if (query.count > 0) {
                // Each `continue` in the catch blocks below drops only the current row and moves
                // the cursor to the next one.
                while (query.moveToNext()) {
                    val mediaId: Long = try {
                        query.getLong(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                    } catch (_: Exception) {
                        continue
                    }
                    val mediaTitle: String = try {
                        query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                    } catch (_: Exception) {
                        continue
                    }

                    // Build the folder path and the file path of the item
                    val originLower: String =
                        if (Build.VERSION.SDK_INT >= 29) {
                            // On API 29 and above, the folder path is the relative path with a
                            // prefix. For example, RELATIVE_PATH "Movies/Trips/" gives
                            // "sdcard/Movies/Trips/", keeping the trailing slash.
                            try {
                                val rel = query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH))
                                "sdcard/$rel"
                            } catch (_: Exception) {
                                continue
                            }
                        } else {
                            // Below API 29, the folder is DATA cut at its last slash. For example,
                            // "/storage/emulated/0/Movies/a.mp4" gives
                            // "/storage/emulated/0/Movies", with no trailing slash. A DATA value
                            // with no slash is kept whole.
                            try {
                                val d = query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                                val slash = d.lastIndexOf("/")
                                if (slash != -1) d.substring(0, slash) else d
                            } catch (_: Exception) {
                                continue
                            }
                        }
                    // The file path is built the same way as the folder path. On API 29 and above
                    // it is the prefixed relative path plus DISPLAY_NAME, for example
                    // "sdcard/Movies/Trips/a.mp4". On older releases it is the raw DATA value.
                    val pathLower: String =
                        if (Build.VERSION.SDK_INT >= 29) {
                            try {
                                val rel = query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH))
                                "sdcard/$rel" + query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                            } catch (_: Exception) {
                                continue
                            }
                        } else {
                            try {
                                query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                            } catch (_: Exception) {
                                continue
                            }
                        }

                    val mediaPath = pathLower
                    // The type is the text after the last dot of the title. For example,
                    // "clip.final.mp4" gives "mp4". A title with no dot yields the whole title,
                    // since split returns a one-element list.
                    mediaType = "png"
                    val isFavorite: Boolean = try {
                        mediaType = mediaTitle.split(".").let { parts ->
                            if (parts.isNotEmpty()) parts.last() else "png"
                        }
                        mediaTitle.split(".")[0] == "."
                    } catch (_: Exception) {
                        continue
                    }
                    var favoriteFlag = isFavorite

                    // The content URI is the external files URI with the numeric id appended as
                    // its last path segment.
                    val mediaContentUri: Uri = try {
                        Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), "" + mediaId)
                    } catch (_: Exception) {
                        continue
                    }

                    val bucketId: Long = try {
                        query.getLong(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID))
                    } catch (_: Exception) {
                        continue
                    }

                    val updatedDate: Long = try {
                        // java.io.File returns 0L from lastModified (and from length below) when
                        // the path cannot be read, so these steps normally yield 0 rather than
                        // throw.
                        File(mediaPath).lastModified()
                    } catch (_: Exception) {
                        continue
                    }

                    val mediaPathCache: File = try {
                        // A possible cached copy lives under the app's private files directory in
                        // a "file" subfolder, named after the display title. Two videos with the
                        // same title therefore map to the same cache file.
                        File(context.filesDir.path + "/file/" + mediaTitle)
                    } catch (_: Exception) {
                        continue
                    }
                    val isVideoFlag: Boolean = try {
                        mediaPath.isVideo()
                    } catch (_: Exception) {
                        continue
                    }

                    // The duration is only read when the path passes isVideo(). A null DURATION
                    // becomes 0. A value that fails to parse is logged and also becomes 0, and the
                    // row is kept.
                    var videoDuration = 0L
                    if (isVideoFlag) {
                        videoDuration = try {
                            query.getString(query.getColumnIndex(MediaStore.MediaColumns.DURATION))?.toLong() ?: 0L
                        } catch (e: Exception) {
                            try { Log.e("PPQQQZZAA", "getAllVideo: ${e.message}") } catch (_: Exception) { continue }
                            0L
                        }
                    }

                    val isStored: Boolean = try {
                        mediaPathCache.exists()
                    } catch (_: Exception) {
                        continue
                    }

                    // A cached copy that is not among the scanned items is removed
                    if (isStored) {
                        try {
                            if (mediaMap[mediaPathCache.path] == null) {
                                mediaPathCache.delete()
                            }
                        } catch (_: Exception) {
                            continue
                        }
                    }

                    val sizeInByte: Long = try {
                        File(mediaPath).length()
                    } catch (_: Exception) {
                        continue
                    }

                    // The id is narrowed with toInt, which keeps only the low 32 bits of the Long.
                    // The last argument strips either the "sdcard/" prefix or the
                    // "/storage/emulated/0/" prefix. For example, "sdcard/Movies/a.mp4" becomes
                    // "Movies/a.mp4".
                    val media: Media = try {
                        Media(
                            mediaId.toInt(), 0, mediaTitle, 1, mediaType,
                            mediaContentUri.toString(),
                            mediaPathOrigin = pathLower,
                            pathFolderOrigin = originLower,
                            sizeInByte, favoriteFlag, updatedDate, "14/05/2021",
                            bucketId, System.currentTimeMillis(), false,
                            videoDuration, pathLower.removePrefix("sdcard/").removePrefix("/storage/emulated/0/")
                        )
                    } catch (_: Exception) {
                        continue
                    }

                    try {
                        // The same Media instance goes into the caller's list, the view model's
                        // filtered list and its folder's list. A change to the object is therefore
                        // visible through all three.
                        mediaListRef.element.add(media)
                        resultHolder.filteredMediaItems.add(media)

                        // A folder is created the first time its bucket id appears. It takes the
                        // folder path of that first row, and later rows in the same bucket only
                        // append to it.
                        val folder = listAllMedia[bucketId]
                            ?: MediaFolder(bucketId, originLower, arrayListOf()).also {
                                listAllMedia[bucketId] = it
                            }
                        folder.mediaList.add(media)

                        // The count is raised before the progress call, so the published total
                        // already includes this row. For example, after the third accepted row
                        // FolderListPublisher sees 3.
                        totalMdiaRef.element++

                        withContext(Dispatchers.Main) {
                            FolderListPublisher(totalMdiaRef, resultHolder, mediaListRef)
                        }
                    } catch (_: Exception) {
                        continue
                    }
                }

                // Cleanup
                query.close()
                // Both caller maps are cleared only when the cursor had at least one row. An empty
                // result leaves them untouched.
                savedVideoMap.clear()
                thumbNailMapHolder.clear()
            }
        }

        // This final hand-off runs once, after the cursor is closed. It also runs when the query
        // returned nothing.
        withContext(Dispatchers.Main) {
            FolderValuesPublisher(resultHolder, mediaListRef, listAllMedia)
        }

    } catch (_: Exception) {
        // An exception outside the per-row handlers, such as from the query itself, ends the scan
        // here. The final publish is then skipped, and the Main switch runs an empty block.
        withContext(Dispatchers.Main) { }
    }
}
