// Stand-in for play-services-ads' bundled Tink (not served here): AesCmacParameters (a_4: key size, b: tag size, c: variant).
package com.google.android.gms.internal.ads;

public class bg1 extends rb1 {
    public int a_4;
    public int b;
    public ag1 c;
}
