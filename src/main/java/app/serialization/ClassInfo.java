package app.serialization;

/** A class with its annotations resolved. */
public final class ClassInfo {
    public final Class rawClass;

    public ClassInfo(Class rawClass) {
        this.rawClass = rawClass;
    }
}
