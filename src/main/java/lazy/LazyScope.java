package lazy;

/** The lazily built member scope of a class (kotlin-reflect internal). */
public class LazyScope {
}
