package support;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException for a null value. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
