// Stand-in for play-services-ads' bundled Tink (not served here): the merged AesCmacParameters / AesGcmSivKey / AesCmacKey builders.
package com.google.android.gms.internal.ads;

public final class r7_2 {
    public Object b;
    public Object c;
    public Object d;
    private int keySize;
    private int tagSize;

    public r7_2(int kind) {
    }

    public r7_2(int kind, int unused) {
    }

    public void e(int keySize) {
        this.keySize = keySize;
    }

    public void i(int tagSize) {
        this.tagSize = tagSize;
    }

    /** AesCmacParameters */
    public bg1 p() {
        // No checks here, unlike Tink's builder, which throws when a size or variant is unset.
        bg1 parameters = new bg1();
        parameters.a_4 = keySize;
        parameters.b = tagSize;
        parameters.c = (ag1) d;
        return parameters;
    }

    /** AesGcmSivKey */
    public qc1 m() {
        qc1 key = new qc1();
        key.y = (tc1) b;
        key.z = (mw0) c;
        key.B = (Integer) d;
        return key;
    }

    /** AesCmacKey */
    public yf1 o() {
        yf1 key = new yf1();
        key.y = (bg1) b;
        key.z = (mw0) c;
        key.B = (Integer) d;
        return key;
    }
}
