package loader;

/**
 * Glide's loader that leaves the fetch to the factory that built it (a UriFetcherFactory or a
 * ByteConverter), as R8 kept it here.
 */
public class DelegatingLoader implements Loader {
    public final Object factory;

    public DelegatingLoader(Object factory) {
        this.factory = factory;
    }
}
