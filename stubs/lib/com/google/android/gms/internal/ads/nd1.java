// Stand-in for play-services-ads' bundled Tink (not served here): XChaCha20Poly1305Parameters.Variant.
package com.google.android.gms.internal.ads;

public enum nd1 {
    TINK, CRUNCHY, NO_PREFIX
}
