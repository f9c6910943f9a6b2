// Stand-in for play-services-ads' bundled Tink (not served here): KeyParser.
package com.google.android.gms.internal.ads;

public interface kf1 {
    o9.r0_2 n(pf1 serialization) throws java.security.GeneralSecurityException;
}
