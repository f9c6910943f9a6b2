// Stand-in for play-services-ads' bundled Tink (not served here): XChaCha20Poly1305KeyFormat proto.
package com.google.android.gms.internal.ads;

public final class pj1 {
    public static pj1 B() {
        return new pj1();
    }

    public static pj1 C(lk1 value, yk1 registry) throws rl1 {
        throw new rl1("stand-in: no proto parser");
    }

    public int z() {
        return 0;
    }

    public jk1 b() {
        return new jk1(new byte[0]);
    }
}
