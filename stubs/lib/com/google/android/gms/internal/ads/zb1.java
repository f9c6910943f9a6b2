// Stand-in for play-services-ads' bundled Tink (not served here): the parameters type a ParametersSerializer takes.
package com.google.android.gms.internal.ads;

public interface zb1 {
}
