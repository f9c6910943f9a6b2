// Stand-in for play-services-ads' bundled Tink (not served here): KeyTemplate proto.
package com.google.android.gms.internal.ads;

public final class si1 {
    String typeUrl;
    lk1 value;
    lj1 prefix;

    public static ri1 z() {
        return new ri1(new si1());
    }

    public String F() {
        return typeUrl;
    }

    public lk1 E() {
        return value;
    }

    public lj1 D() {
        return prefix;
    }
}
