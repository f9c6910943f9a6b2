// Stand-in for a play-services-ads internal (not served here): the ordinal helper of its bundled Tink's int-backed enums (1-based value to index).
package x;

public final class h_2 {
    private h_2() {
    }

    public static int c(int value) {
        return value - 1;
    }
}
