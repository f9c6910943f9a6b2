package qk;

/** kotlin-reflect's JvmType.Primitive (R8 name): i = its primitive type. */
public final class u_2 extends v_2 {
    public final fl.c_2 i;

    public u_2(fl.c_2 type) {
        this.i = type;
    }
}
