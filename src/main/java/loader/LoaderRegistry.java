package loader;

/** Glide's MultiModelLoaderFactory, as the minifier named it; factories receive it in build. */
public class LoaderRegistry {
}
