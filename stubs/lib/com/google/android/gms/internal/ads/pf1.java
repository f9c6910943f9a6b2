// Stand-in for play-services-ads' bundled Tink (not served here): ProtoKeySerialization, only the members CompositeDispatcher names.
package com.google.android.gms.internal.ads;

public final class pf1 {
    public final String a;
    public final lk1 c;
    public final int d;
    public final lj1 e;
    public final Integer f;

    private pf1(String a, lk1 c, int d, lj1 e, Integer f) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public static pf1 a(String typeUrl, lk1 value, int keyMaterialType, lj1 prefix, Integer idRequirement) {
        return new pf1(typeUrl, value, keyMaterialType, prefix, idRequirement);
    }
}
