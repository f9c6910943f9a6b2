// Stand-in for play-services-ads' bundled Tink (not served here): ChaCha20Poly1305KeyFormat proto (empty).
package com.google.android.gms.internal.ads;

public final class gi1 {
    public static gi1 A() {
        return new gi1();
    }

    public static gi1 B(lk1 value, yk1 registry) throws rl1 {
        throw new rl1("stand-in: no proto parser");
    }

    public jk1 b() {
        return new jk1(new byte[0]);
    }
}
