package loader;

/** Glide's UnitModelLoader: the loader that hands the model back as its data. */
public final class UnitLoader implements Loader {
    public static final UnitLoader INSTANCE = new UnitLoader();

    private UnitLoader() {
    }
}
