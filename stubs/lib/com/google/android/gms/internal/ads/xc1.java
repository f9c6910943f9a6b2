// Stand-in for play-services-ads' bundled Tink (not served here): ChaCha20Poly1305Parameters.
package com.google.android.gms.internal.ads;

public class xc1 extends rb1 implements zb1 {
    public final wc1 a_4;

    public xc1(wc1 variant) {
        this.a_4 = variant;
    }
}
