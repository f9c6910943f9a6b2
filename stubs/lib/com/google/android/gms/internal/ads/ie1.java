// Stand-in for play-services-ads' bundled Tink (not served here): a parameters/config creator.
package com.google.android.gms.internal.ads;

public interface ie1 {
    Object zza() throws java.security.GeneralSecurityException;
}
