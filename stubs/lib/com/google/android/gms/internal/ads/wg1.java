// Stand-in for play-services-ads' bundled Tink (not served here): HmacProtoSerialization's converters (a: variant, b: hash).
package com.google.android.gms.internal.ads;

public final class wg1 {
    public static final fe1 a = new fe1().add(lj1.TINK, jg1.a).add(lj1.RAW, jg1.b);
    public static final fe1 b = new fe1().add(hi1.SHA256, ig1.d).add(hi1.SHA512, ig1.f);

    public static ni1 a(kg1 parameters) {
        ni1 params = new ni1();
        params.tagSize = parameters.b;
        params.hash = (hi1) b.c(parameters.d);
        return params;
    }
}
