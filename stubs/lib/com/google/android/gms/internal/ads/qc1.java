// Stand-in for play-services-ads' bundled Tink (not served here): AesGcmSivKey.
package com.google.android.gms.internal.ads;

public class qc1 extends o9.r0_2 {
    public tc1 y;
    public mw0 z;
    public Integer B;
}
