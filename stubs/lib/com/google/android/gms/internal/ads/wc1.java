// Stand-in for play-services-ads' bundled Tink (not served here): ChaCha20Poly1305Parameters.Variant.
package com.google.android.gms.internal.ads;

public enum wc1 {
    TINK, CRUNCHY, NO_PREFIX
}
