// Stand-in for play-services-ads' bundled Tink (not served here): XChaCha20Poly1305Parameters.
package com.google.android.gms.internal.ads;

public class od1 extends rb1 implements zb1 {
    public final nd1 a_4;

    public od1(nd1 variant) {
        this.a_4 = variant;
    }
}
