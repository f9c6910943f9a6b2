// Stand-in for play-services-ads' bundled Tink (not served here): AesGcmSivParameters.Builder (j: key size, c_4: variant).
package com.google.android.gms.internal.ads;

public final class zd0 {
    public Object c_4;
    private int keySize;

    public zd0(Object unused) {
    }

    public void j(int keySize) {
        this.keySize = keySize;
    }

    public tc1 o() {
        tc1 parameters = new tc1();
        parameters.a_4 = keySize;
        parameters.b = c_4;
        return parameters;
    }
}
