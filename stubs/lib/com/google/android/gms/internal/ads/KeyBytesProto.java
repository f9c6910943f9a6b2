// Stand-in for play-services-ads' bundled Tink (not served here): what its AES-GCM-SIV,
// ChaCha20-Poly1305 and XChaCha20-Poly1305 key protos (bi1, fi1, oj1) share: version 0 and the key bytes.
package com.google.android.gms.internal.ads;

abstract class KeyBytesProto {
    lk1 keyValue = new jk1(new byte[0]);

    public int z() {
        return 0;
    }

    public lk1 D() {
        return keyValue;
    }

    public jk1 b() {
        return new jk1(keyValue.b());
    }
}
