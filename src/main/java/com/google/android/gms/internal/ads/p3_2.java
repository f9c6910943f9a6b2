package com.google.android.gms.internal.ads;

/**
 * App helpers that the build merged into this class (not part of play-services-ads): only the
 * members called are written.
 */
public final class p3_2 {

    private p3_2() {
    }

    /** The log line for source's method: "ClassName#hash.method: message". */
    public static String r(String method, String message, Object source) {
        return source.getClass().getSimpleName() + "#" + Integer.toHexString(source.hashCode()) + "." + method + ": " + message;
    }

    /** Kotlin's SetBuilder.build: the collected set, finished. */
    public static <T extends java.util.Set<?>> T f(T set) {
        return set;
    }

    /** Kotlin's closeFinally: closes the resource, keeping cause (if any) as the thrown failure. */
    public static void i(java.io.Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }
}
