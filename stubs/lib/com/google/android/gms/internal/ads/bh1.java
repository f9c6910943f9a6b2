// Stand-in for play-services-ads' bundled Tink (not served here): AesCmacKeyFormat proto.
package com.google.android.gms.internal.ads;

public final class bh1 {
    dh1 params = new dh1();
    int keySize;

    public static el1 A() {
        return new el1(new bh1());
    }

    public static void F(bh1 format, dh1 params) {
        format.params = params;
    }

    public static void E(bh1 format, int keySize) {
        format.keySize = keySize;
    }

    /**
     * Always throws here, unlike protobuf's parseFrom, which decodes the given bytes.
     */
    public static bh1 C(lk1 value, yk1 registry) throws rl1 {
        throw new rl1("stand-in: no proto parser");
    }

    public int z() {
        return keySize;
    }

    public dh1 D() {
        return params;
    }

    public jk1 b() {
        return new jk1(new byte[0]);
    }
}
