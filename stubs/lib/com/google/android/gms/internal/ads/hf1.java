// Stand-in for play-services-ads' bundled Tink (not served here): ParametersSerializer.
package com.google.android.gms.internal.ads;

public interface hf1 {
    qf1 h(zb1 parameters) throws java.security.GeneralSecurityException;
}
