// Stand-in for play-services-ads' bundled Tink (not served here): AesCmacProtoSerialization's converters.
package com.google.android.gms.internal.ads;

public final class qg1 {
    public static final gf1 a = new gf1();

    public static ag1 a(lj1 prefix) {
        return prefix == lj1.TINK ? ag1.a : ag1.b;
    }

    public static lj1 b(ag1 variant) {
        return variant == ag1.a ? lj1.TINK : lj1.RAW;
    }
}
