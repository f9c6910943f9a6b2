package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Glide's local-URI fetcher factory, as R8 kept it here. Its one method goes by two names in the
 * callers (build and buildFetcher); an implementer defines one and the other calls it.
 */
public interface UriFetcherFactory {
    default DataFetcher build(Uri uri) {
        return buildFetcher(uri);
    }

    default DataFetcher buildFetcher(Uri uri) {
        return build(uri);
    }
}
