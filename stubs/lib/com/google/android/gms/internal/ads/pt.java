// Stand-in for play-services-ads' bundled Tink (not served here): HmacParameters.Builder (u: key size, y: tag size, d: hash, e: variant).
package com.google.android.gms.internal.ads;

public final class pt {
    public ig1 d;
    public jg1 e;
    private int keySize;
    private int tagSize;

    public pt(androidx.recyclerview.widget.c0_2 unused) {
    }

    public void u(int keySize) {
        this.keySize = keySize;
    }

    public void y(int tagSize) {
        this.tagSize = tagSize;
    }

    public kg1 K() {
        kg1 parameters = new kg1();
        parameters.a = keySize;
        parameters.b = tagSize;
        parameters.c = e;
        parameters.d = d;
        return parameters;
    }
}
