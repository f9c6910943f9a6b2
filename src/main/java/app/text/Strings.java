/*
 * Joins two strings end to end: join("ab", "c") gives "abc".
 */
package app.text;

/** String helpers. */
public final class Strings {
    private Strings() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
