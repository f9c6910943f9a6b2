package app.mapping;

/** A property's name. */
public final class PropertyKey {
    /** No name (Jackson's PropertyName.NO_NAME). */
    public static final PropertyKey EMPTY = new PropertyKey("");

    public final String simpleName;

    public PropertyKey(String simpleName) {
        this.simpleName = simpleName;
    }
}
