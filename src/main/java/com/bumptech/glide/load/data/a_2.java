/*
 * Opens a content URI for Glide's local fetcher as one of three data types chosen by kind, then
 * closes it. loadResource picks the ContentResolver call, getDataClass reports the matching class,
 * and close releases whatever loadResource returned. The same kind value drives all three, so the
 * loaded data always matches its reported class.
 */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Glide's local URI fetchers as the minifier merged them: kind 0 opens an InputStream, kind 1 a
 * ParcelFileDescriptor and any other kind an AssetFileDescriptor.
 */
public final class a_2 extends LocalUriFetcher<Object> {
    /**
     * Fixed at construction: 0 gives a stream, 1 a file descriptor, and any other value an asset
     * descriptor, so kind 5 behaves like kind 2.
     */
    public final int kind;

    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri);
        this.kind = kind;
    }

    @Override
    protected Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        Object result;
        switch (kind) {
            case 0:
                result = contentResolver.openInputStream(uri);
                break;
            case 1:
                result = contentResolver.openFileDescriptor(uri, "r");
                break;
            default:
                result = contentResolver.openAssetFileDescriptor(uri, "r");
                break;
        }
        // A null from the resolver becomes FileNotFoundException, so callers see one failure path
        // and close never receives null.
        if (result == null) {
            throw new FileNotFoundException("Failed to open uri: " + uri);
        }
        return result;
    }

    /**
     * Each of the three result types is Closeable, so one cast covers every kind.
     */
    @Override
    protected void close(Object data) throws IOException {
        ((Closeable) data).close();
    }

    @Override
    public Class getDataClass() {
        switch (kind) {
            case 0:
                return InputStream.class;
            case 1:
                return ParcelFileDescriptor.class;
            default:
                return AssetFileDescriptor.class;
        }
    }
}
