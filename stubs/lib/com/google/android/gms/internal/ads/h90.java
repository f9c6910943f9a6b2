// Stand-in for a play-services-ads internal (not served here): an ad listener with zzg.
package com.google.android.gms.internal.ads;

public interface h90 {
    void zzg();
}
