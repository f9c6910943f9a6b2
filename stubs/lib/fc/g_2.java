// Stand-in for a play-services-ads internal (not served here): the merged helper whose l0 builds an ad error (code, message, cause).
package fc;

public final class g_2 {
    private g_2() {
    }

    public static Object l0(int code, String message, Object cause) {
        return new com.google.android.gms.ads.AdError(code, message == null ? "Internal error." : message, "com.google.android.gms.ads");
    }
}
