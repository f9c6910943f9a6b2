/*
 * Copies a class's kotlin.Metadata annotation into the given reader's fields, and leaves the
 * reader untouched when the class has no annotation.
 */
package app.util;

/** kotlin-reflect's ReflectClassStructure (R8 name): G reads the class's kotlin.Metadata into the reader. */
public final class i0_2 {
    private i0_2() {
    }

    public static void G(Class klass, rk.f_2 reader) {
        kotlin.Metadata metadata = (kotlin.Metadata) klass.getAnnotation(kotlin.Metadata.class);
        if (metadata == null) {
            return;
        }
        int kind = metadata.k();
        // Kind 1 picks values()[1], while kind 0, a negative kind or one past the last constant
        // gives UNKNOWN.
        reader.h = kind >= 1 && kind < rk.a_2.values().length ? rk.a_2.values()[kind] : rk.a_2.UNKNOWN;
        reader.a = metadata.mv();
        reader.e = metadata.d1();
        reader.f = metadata.d2();
        // Empty xs and pn strings are stored as null.
        reader.b = metadata.xs().isEmpty() ? null : metadata.xs();
        reader.d = metadata.pn().isEmpty() ? null : metadata.pn();
        reader.c = metadata.xi();
    }
}
