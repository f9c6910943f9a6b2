// Stand-in for a play-services-ads internal (not served here): an ad listener with zzb.
package com.google.android.gms.internal.ads;

public interface m80 {
    void zzb();
}
