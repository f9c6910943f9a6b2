// Stand-in for play-services-ads' bundled Tink (not served here): HmacParams proto (z: tag size, A: hash).
package com.google.android.gms.internal.ads;

public final class ni1 {
    int tagSize;
    hi1 hash = hi1.UNKNOWN_HASH;

    public int z() {
        return tagSize;
    }

    public hi1 A() {
        return hash;
    }
}
