package loader;

/** Glide's model loader, as R8 kept it here: loads a model's data through its factory. */
public interface Loader {
}
