package app.mapping;

/** Jackson's PropertyName as the minifier named it: a is the simple name. */
public final class z_2 {
    public final String a;

    public z_2(String simpleName) {
        this.a = simpleName;
    }

    @Override
    public String toString() {
        return a;
    }
}
