// Stand-in for play-services-ads' bundled Tink (not served here): AesCmacParams proto (z: tag size).
package com.google.android.gms.internal.ads;

public final class dh1 {
    int tagSize;

    public static el1 A() {
        return new el1(new dh1());
    }

    public static void D(dh1 params, int tagSize) {
        params.tagSize = tagSize;
    }

    public int z() {
        return tagSize;
    }
}
