// Stand-in for play-services-ads' bundled Tink (not served here): ChaCha20Poly1305Key.
package com.google.android.gms.internal.ads;

public class uc1 extends o9.r0_2 {
    public xc1 y;
    public mw0 z;
    public Integer B;

    public static uc1 Y(wc1 variant, mw0 keyBytes, Integer idRequirement) {
        uc1 key = new uc1();
        key.y = new xc1(variant);
        key.z = keyBytes;
        key.B = idRequirement;
        return key;
    }
}
