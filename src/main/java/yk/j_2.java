package yk;

/**
 * Protobuf FieldSet's element writers (R8-minified name). The app never writes extensions, and
 * these minimal stand-ins encode none: each says so.
 */
public final class j_2 {
    private j_2() {
    }

    /** computeElementSizeNoTag. */
    public static int c(l0_2 type, Object value) {
        throw new UnsupportedOperationException("protobuf extensions are not written by the app");
    }

    /** writeElementNoTag. */
    public static void m(g_2 output, l0_2 type, Object value) {
        throw new UnsupportedOperationException("protobuf extensions are not written by the app");
    }

    /** writeElement. */
    public static void l(g_2 output, l0_2 type, int number, Object value) {
        throw new UnsupportedOperationException("protobuf extensions are not written by the app");
    }
}
