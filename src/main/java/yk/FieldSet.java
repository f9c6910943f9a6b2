package yk;

/** Protobuf FieldSet (its R8 name is not named in the app): a the fields, c whether a lazy field is held. */
public class FieldSet {
    public final b0_2 a = new b0_2();
    public boolean c;
}
