// Stand-in for play-services-ads' bundled Tink (not served here): HmacKey.
package com.google.android.gms.internal.ads;

public class gg1 extends o9.r0_2 {
    public kg1 y;
    public mw0 z;
    public Integer B;
}
