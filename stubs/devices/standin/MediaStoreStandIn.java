// Stand-in for Android's MediaStore provider (authority "media") for tests (not linked into the
// app): Robolectric has none. Rows inserted under the images, video or audio URIs are answered by
// queries on those URIs and on the files table (selection "media_type=N"), newest first.
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Register with Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY). */
public final class MediaStoreStandIn extends ContentProvider {
    private final List<ContentValues> rows = new CopyOnWriteArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Keeps the values with their _ID and MEDIA_TYPE (from the URI). */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = rows.size() + 1;
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, typeOf(uri));
        rows.add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        int type = uri.getPathSegments().contains("file") && selection != null
                ? Integer.parseInt(selection.substring(selection.indexOf('=') + 1).trim())
                : typeOf(uri);
        MatrixCursor cursor = new MatrixCursor(projection);
        List<ContentValues> newestFirst = new ArrayList<>(rows);
        java.util.Collections.reverse(newestFirst);
        for (ContentValues row : newestFirst) {
            if (row.getAsInteger(MediaStore.Files.FileColumns.MEDIA_TYPE) != type) continue;
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    private static int typeOf(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.contains("images")) return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        if (path.contains("video")) return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        if (path.contains("audio")) return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
