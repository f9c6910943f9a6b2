// Stand-in for play-services-ads' bundled Tink (not served here): the ChunkedMac primitive over a key.
package com.google.android.gms.internal.ads;

public final class zj1 {
    public final o9.r0_2 key;

    public zj1(o9.r0_2 key) {
        this.key = key;
    }
}
