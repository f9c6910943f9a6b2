package loader;

/** Glide's multi-model loader factory, as R8 kept it here: handed to each LoaderFactory.build. */
public class LoaderRegistry {
}
