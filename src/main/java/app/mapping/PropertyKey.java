package app.mapping;

/** A property's name. */
public final class PropertyKey {
    public final String simpleName;

    public PropertyKey(String simpleName) {
        this.simpleName = simpleName;
    }
}
