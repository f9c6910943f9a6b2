/*
 * Wraps a fully qualified name string; equality and hashing go by that string alone, so instances
 * built from the same text match as map keys, and i returns the instance itself.
 */
package xk;

/** kotlin-reflect's FqName (R8 name): i = toSafe. */
public final class c_2 {
    private final String fqName;

    public c_2(String fqName) {
        this.fqName = fqName;
    }

    public c_2 i() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
