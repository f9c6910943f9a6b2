// Stand-in for play-services-ads' bundled Tink (not served here): ParametersParser.
package com.google.android.gms.internal.ads;

public interface ff1 {
    rb1 l(qf1 serialization) throws java.security.GeneralSecurityException;
}
