// A stand-in for a play-services-measurement feature-flag holder (not served here): a() checks that
// the flags are loaded; the stand-in has nothing to load.
package com.google.android.gms.internal.measurement;

public final class q9_2 {
    private q9_2() {
    }

    public static boolean a() {
        return true;
    }
}
