package oa;

/** Jackson's ClassUtil as the minifier named it. */
public final class g_2 {
    private g_2() {
    }

    /** The class name of value for messages, or "[null]". */
    public static String e(Object value) {
        return value == null ? "[null]" : "`" + value.getClass().getName() + "`";
    }
}
