package wj;

/** kotlin-reflect's StandardNames.FqNames (R8 name): J = kotlin.collections.MutableCollection. */
public final class o_2 {
    public static final xk.c_2 J = new xk.c_2("kotlin.collections.MutableCollection");

    private o_2() {
    }
}
