// Stand-in for play-services-ads' bundled Tink (not served here): AesGcmSivParameters (b: variant).
package com.google.android.gms.internal.ads;

public class tc1 extends rb1 {
    public int a_4;
    public Object b;
}
