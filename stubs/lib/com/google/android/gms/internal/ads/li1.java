// Stand-in for play-services-ads' bundled Tink (not served here): HmacKeyFormat proto.
package com.google.android.gms.internal.ads;

public final class li1 {
    ni1 params = new ni1();
    int keySize;

    public static el1 B() {
        return new el1(new li1());
    }

    public static void G(li1 format, ni1 params) {
        format.params = params;
    }

    public static void H(li1 format, int keySize) {
        format.keySize = keySize;
    }

    public static li1 E(lk1 value, yk1 registry) throws rl1 {
        throw new rl1("stand-in: no proto parser");
    }

    public int A() {
        return 0;
    }

    public int z() {
        return keySize;
    }

    public ni1 F() {
        return params;
    }

    /**
     * Gives empty bytes here, unlike protobuf's toByteString, which serializes the format.
     */
    public jk1 b() {
        return new jk1(new byte[0]);
    }
}
