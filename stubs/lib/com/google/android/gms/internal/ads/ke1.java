// Stand-in for play-services-ads' bundled Tink (not served here): KeySerializer.
package com.google.android.gms.internal.ads;

public interface ke1 {
    pf1 b(o9.r0_2 key) throws java.security.GeneralSecurityException;
}
