package qk;

/** kotlin-reflect's JvmType.Object (R8 name): i = internal name. */
public final class t_2 extends v_2 {
    public final String i;

    public t_2(String internalName) {
        this.i = internalName;
    }
}
