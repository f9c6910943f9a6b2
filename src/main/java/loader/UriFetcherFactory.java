package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/** Glide's UriLoader.LocalUriFetcherFactory, as the minifier named it. */
public interface UriFetcherFactory {
    DataFetcher build(Uri uri);
}
