// Stand-in for play-services-ads' bundled Tink (not served here): XChaCha20Poly1305ProtoSerialization's converters.
package com.google.android.gms.internal.ads;

public final class be1 {
    public static final gf1 a = new gf1();

    public static nd1 a(lj1 prefix) {
        return prefix == lj1.TINK ? nd1.TINK : prefix == lj1.CRUNCHY ? nd1.CRUNCHY : nd1.NO_PREFIX;
    }

    public static lj1 b(nd1 variant) {
        return variant == nd1.TINK ? lj1.TINK : variant == nd1.CRUNCHY ? lj1.CRUNCHY : lj1.RAW;
    }
}
