package loader;

/** Glide's ModelLoader, as the minifier named it; the loaders here are only built. */
public interface Loader {
}
