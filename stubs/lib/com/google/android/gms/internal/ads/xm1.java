// Stand-in for the R8-merged play-services helper (not served here) whose member l0 is a null check.
package com.google.android.gms.internal.ads;

public final class xm1 {
    private xm1() {
    }

    public static void l0(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
