// Stand-in for play-services-ads' bundled Tink (not served here): LegacyProtoKey's switch map over the key material type.
package com.google.android.gms.internal.ads;

public final class me1 {
    public static final int[] b = new int[] { 1, 2, 3, 4 };
}
