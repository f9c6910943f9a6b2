// Stand-in for play-services-ads' bundled Tink (not served here): AesCmacParameters.Variant.
package com.google.android.gms.internal.ads;

public final class ag1 {
    public static final ag1 a = new ag1("TINK");
    public static final ag1 b = new ag1("NO_PREFIX");

    private final String name;

    private ag1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
