// Stand-in for play-services-ads' bundled Tink (not served here): AesGcmSivProtoSerialization's variant converters.
package com.google.android.gms.internal.ads;

public final class td1 {
    public static Object a(lj1 prefix) {
        return prefix;
    }

    public static lj1 b(Object variant) {
        return (lj1) variant;
    }
}
