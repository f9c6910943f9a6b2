// Stand-in for play-services-ads' bundled Tink (not served here): HmacKey proto.
package com.google.android.gms.internal.ads;

public final class ji1 {
    ni1 params = new ni1();
    lk1 keyValue = new jk1(new byte[0]);

    public static el1 A() {
        return new el1(new ji1());
    }

    public static void H(ji1 key, ni1 params) {
        key.params = params;
    }

    public static void I(ji1 key, jk1 value) {
        key.keyValue = value;
    }

    public jk1 b() {
        return new jk1(keyValue.b());
    }
}
