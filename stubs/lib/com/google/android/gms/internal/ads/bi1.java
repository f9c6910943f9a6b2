// Stand-in for play-services-ads' bundled Tink (not served here): AesGcmSivKey proto.
package com.google.android.gms.internal.ads;

public final class bi1 extends KeyBytesProto {
    public static el1 A() {
        return new el1(new bi1());
    }

    public static void F(bi1 key, jk1 value) {
        key.keyValue = value;
    }

    public static bi1 C(lk1 value, yk1 registry) throws rl1 {
        throw new rl1("stand-in: no proto parser");
    }
}
