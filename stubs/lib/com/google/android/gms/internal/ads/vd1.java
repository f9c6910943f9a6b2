// Stand-in for play-services-ads' bundled Tink (not served here): ChaCha20Poly1305ProtoSerialization's converters.
package com.google.android.gms.internal.ads;

public final class vd1 {
    public static final gf1 a = new gf1();

    public static wc1 a(lj1 prefix) {
        return prefix == lj1.TINK ? wc1.TINK : prefix == lj1.CRUNCHY ? wc1.CRUNCHY : wc1.NO_PREFIX;
    }

    public static lj1 b(wc1 variant) {
        return variant == wc1.TINK ? lj1.TINK : variant == wc1.CRUNCHY ? lj1.CRUNCHY : lj1.RAW;
    }
}
