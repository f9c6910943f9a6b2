package fk;

/** kotlin-reflect's ReflectClassUtilKt (R8 name): a_4 = the primitive wrapper classes. */
public final class c_2 {
    public static final java.util.List a_4 = java.util.Arrays.asList(Boolean.class, Character.class, Byte.class,
            Short.class, Integer.class, Float.class, Long.class, Double.class);

    private c_2() {
    }
}
