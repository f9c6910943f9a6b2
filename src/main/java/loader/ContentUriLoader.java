package loader;

/** Glide's UriLoader: content, file and android.resource URIs through its fetcher factory. */
public final class ContentUriLoader implements Loader {
    public final UriFetcherFactory factory;

    public ContentUriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
