// Stand-in for play-services-ads' bundled Tink (not served here): LegacyProtoKey.
package com.google.android.gms.internal.ads;

public class ne1 extends o9.r0_2 {
    public pf1 y;
}
