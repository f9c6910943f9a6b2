// Stand-in for play-services-ads' bundled Tink (not served here): PrimitiveConstructor function.
package com.google.android.gms.internal.ads;

public interface wf1 {
    Object b_4(o9.r0_2 key) throws java.security.GeneralSecurityException;
}
