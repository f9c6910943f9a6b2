// Stand-in for play-services-ads' bundled Tink (not served here): ChaCha20Poly1305Key proto.
package com.google.android.gms.internal.ads;

public final class fi1 extends KeyBytesProto {
    public static el1 A() {
        return new el1(new fi1());
    }

    public static void F(fi1 key, jk1 value) {
        key.keyValue = value;
    }

    public static fi1 C(lk1 value, yk1 registry) throws rl1 {
        throw new rl1("stand-in: no proto parser");
    }
}
