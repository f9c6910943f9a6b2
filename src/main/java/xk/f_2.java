/*
 * Holds one name string and can only be built through the static factory l, since the constructor
 * is private; b and toString return the stored text, and equality and hashing compare it.
 */
package xk;

/** kotlin-reflect's Name (R8 name): l = identifier, b = asString. */
public final class f_2 {
    private final String name;

    private f_2(String name) {
        this.name = name;
    }

    public static f_2 l(String name) {
        return new f_2(name);
    }

    public String b() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
