// Stand-in for a play-services-ads internal (not served here): an ad listener with zzs.
package com.google.android.gms.internal.ads;

public interface b90 {
    void zzs();
}
