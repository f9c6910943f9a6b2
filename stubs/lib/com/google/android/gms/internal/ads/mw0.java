// Stand-in for play-services-ads' bundled Tink (not served here): SecretBytes.
package com.google.android.gms.internal.ads;

public final class mw0 {
    private final byte[] bytes;

    private mw0(byte[] bytes) {
        this.bytes = bytes;
    }

    public static mw0 m(byte[] value) {
        return new mw0(value.clone());
    }

    public byte[] r() {
        return bytes.clone();
    }
}
