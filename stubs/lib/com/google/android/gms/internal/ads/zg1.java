// Stand-in for play-services-ads' bundled Tink (not served here): AesCmacKey proto.
package com.google.android.gms.internal.ads;

public final class zg1 {
    dh1 params = new dh1();
    lk1 keyValue = new jk1(new byte[0]);

    public static el1 A() {
        return new el1(new zg1());
    }

    public static void H(zg1 key, dh1 params) {
        key.params = params;
    }

    public static void G(zg1 key, jk1 value) {
        key.keyValue = value;
    }

    /**
     * Always throws rl1 here, unlike the real proto parser, which decodes the bytes.
     */
    public static zg1 C(lk1 value, yk1 registry) throws rl1 {
        throw new rl1("stand-in: no proto parser");
    }

    public int z() {
        return 0;
    }

    public lk1 E() {
        return keyValue;
    }

    public dh1 D() {
        return params;
    }

    public jk1 b() {
        return new jk1(keyValue.b());
    }
}
