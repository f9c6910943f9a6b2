// Stand-in for play-services-ads' bundled Tink (not served here): AesCmacKey.
package com.google.android.gms.internal.ads;

public class yf1 extends o9.r0_2 {
    public bg1 y;
    public mw0 z;
    public Integer B;
}
