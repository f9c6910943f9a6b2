package wj;

/**
 * kotlin-reflect's built-in member checks (R8 name): A = "is a built-in with a special JVM signature", u = the
 * class's mapped Java class. No built-in is modelled here.
 */
public final class k_2 {
    private k_2() {
    }

    public static boolean A(zj.v_2 function) {
        return false;
    }

    public static Object u(zj.g_2 descriptor) {
        return null;
    }
}
