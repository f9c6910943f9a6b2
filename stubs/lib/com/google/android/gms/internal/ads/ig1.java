// Stand-in for play-services-ads' bundled Tink (not served here): HmacParameters.HashType (d: SHA256, f: SHA512).
package com.google.android.gms.internal.ads;

public final class ig1 {
    public static final ig1 d = new ig1();
    public static final ig1 f = new ig1();
}
