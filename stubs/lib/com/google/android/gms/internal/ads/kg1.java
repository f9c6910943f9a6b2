// Stand-in for play-services-ads' bundled Tink (not served here): HmacParameters (a: key size, b: tag size, c: variant, d: hash).
package com.google.android.gms.internal.ads;

public class kg1 extends rb1 {
    public int a;
    public int b;
    public jg1 c;
    public ig1 d;
}
