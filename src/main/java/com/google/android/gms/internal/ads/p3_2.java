package com.google.android.gms.internal.ads;

/**
 * App log helper that the build merged into this class (not part of play-services-ads): only the
 * member the app's own code calls is written.
 */
public final class p3_2 {

    private p3_2() {
    }

    /** The log line for source's method: "ClassName#hash.method: message". */
    public static String r(String method, String message, Object source) {
        return source.getClass().getSimpleName() + "#" + Integer.toHexString(source.hashCode()) + "." + method + ": " + message;
    }

    /** Kotlin's closeFinally: closes the resource, keeping cause (if any) as the thrown failure. */
    public static void i(java.io.Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }
}
