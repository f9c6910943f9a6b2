// Stand-in for play-services-ads' bundled Tink (not served here): XChaCha20Poly1305Key.
package com.google.android.gms.internal.ads;

public class kd1 extends o9.r0_2 {
    public od1 y;
    public mw0 z;
    public Integer B;

    public static kd1 Y(nd1 variant, mw0 keyBytes, Integer idRequirement) {
        kd1 key = new kd1();
        key.y = new od1(variant);
        key.z = keyBytes;
        key.B = idRequirement;
        return key;
    }
}
