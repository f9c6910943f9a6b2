// Stand-in for play-services-ads' bundled Tink (not served here): OutputPrefixType.
package com.google.android.gms.internal.ads;

public enum lj1 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
