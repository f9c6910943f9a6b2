package hk;

/** kotlin-reflect's BuiltinMethodsWithSpecialGenericSignature lookup (R8 name): a = the overridden built-in, none here. */
public final class i_2 {
    private i_2() {
    }

    public static zj.v_2 a(zj.v_2 function) {
        return null;
    }
}
