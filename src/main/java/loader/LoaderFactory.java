package loader;

/** Glide's model loader factory, as R8 kept it here. */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
