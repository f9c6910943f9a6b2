/*
 * Checks that MediaScanner, run against a fake MediaStore files provider, groups image rows into
 * folders by bucket id and fills the view model. FilesProvider answers each query with only the
 * rows whose media type equals the number after "=" in the selection, shaping each row to the
 * requested projection. The test runs the scan on Dispatchers.IO while pumping the main looper so
 * anything posted there runs, then reads folderList and mediaItems.
 */
package app.media

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.lorvario.screenmirror.model.Media
import com.lorvario.screenmirror.model.MediaFolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MediaScannerTest {

    /** MediaStore's files table with three images in two buckets and one video. */
    class FilesProvider : ContentProvider() {
        /**
         * Columns per row are media type, relative path, display name, _ID, bucket display name
         * and bucket id; the one video row shows that an image query leaves it out.
         */
        private val rows = listOf(
            arrayOf<Any?>(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "DCIM/Camera/", "a.jpg", 11L, "Camera", 1L),
            arrayOf<Any?>(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "Movies/", "v.mp4", 12L, "Movies", 3L),
            arrayOf<Any?>(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "Pictures/Trip/", "b.png", 13L, "Trip", 2L),
            arrayOf<Any?>(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "DCIM/Camera/", "c.jpg", 14L, "Camera", 1L),
        )

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // The selection must have the form "column = number" and must not be null, or the !!
            // throws; a selection whose number is MEDIA_TYPE_IMAGE keeps the three image rows.
            val type = selection!!.substringAfter("=").trim().toInt()
            val cursor = MatrixCursor(projection)
            val columns = listOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.RELATIVE_PATH,
                MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns._ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID,
            )
            rows.filter { it[0] == type }.forEach { row ->
                cursor.addRow(projection!!.map { c -> columns.indexOf(c).let { if (it < 0) null else row[it] } })
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun imageScanGroupsImagesByBucketWithServedPaths() {
        // Registers the provider under MediaStore's authority so the scanner's queries reach it.
        Robolectric.setupContentProvider(FilesProvider::class.java, MediaStore.AUTHORITY)
        val viewModel = MediaViewModel()
        val folders = HashMap<Long, MediaFolder>()
        // The constructor call is the only work in the job, so the job completes when construction
        // returns.
        val job = CoroutineScope(Dispatchers.IO).launch {
            MediaScanner(ApplicationProvider.getApplicationContext(), ArrayList(), viewModel, folders,
                Ref.IntRef(), HashMap(), HashMap())
        }
        // Idling the main looper while the job runs lets work the scan posts to the main thread
        // run; the extra idle after completion drains what was posted last.
        while (!job.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("UNCHECKED_CAST")
        val albums = (viewModel.folderList.value as List<MediaFolder>).sortedBy { it.idFolder }
        assertEquals(listOf(1L, 2L), albums.map { it.idFolder })
        // The expected folder name is "sdcard/" followed by the row's relative path.
        assertEquals("sdcard/DCIM/Camera/", albums[0].nameFolder)
        assertEquals(listOf("a.jpg", "c.jpg"), albums[0].mediaList.map { it.name })
        // pathCast is expected as relative path plus display name: "Pictures/Trip/" and "b.png"
        // give "Pictures/Trip/b.png".
        assertEquals(listOf("Pictures/Trip/b.png"), albums[1].mediaList.map { it.pathCast })
        // Three items are the three images; the video row never matches an image query.
        assertEquals(3, viewModel.mediaItems.size)
        // Id 14 is the _ID of c.jpg in the Camera bucket, so the lookup must return that item.
        assertEquals(14, (viewModel.findMediaById(14) as Media).id)
    }
}
