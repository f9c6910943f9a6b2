// Stand-in for play-services-ads' bundled Tink (not served here): HashType proto enum.
package com.google.android.gms.internal.ads;

public enum hi1 {
    UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224
}
