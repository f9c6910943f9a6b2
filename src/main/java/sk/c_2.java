/*
 * Maps a class-kind number to its constant by ordinal.
 */
package sk;

/** kotlin-reflect's ProtoBuf.Class.Kind (R8 name): a = valueOf(number). */
public enum c_2 implements yk.q_2 {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT;

    public static c_2 a(int number) {
        // Numbers outside 0..6 give null.
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
