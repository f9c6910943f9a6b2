package loader;

/** Glide's ModelLoaderFactory, as the minifier named it. */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
