// Stand-in for play-services-ads' bundled Tink (not served here): XChaCha20Poly1305Key proto.
package com.google.android.gms.internal.ads;

public final class oj1 extends KeyBytesProto {
    public static el1 A() {
        return new el1(new oj1());
    }

    public static void F(oj1 key, jk1 value) {
        key.keyValue = value;
    }

    public static oj1 C(lk1 value, yk1 registry) throws rl1 {
        throw new rl1("stand-in: no proto parser");
    }
}
