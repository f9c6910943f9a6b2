// Stand-in for a play-services-ads internal (not served here): an ad listener with zzr.
package com.google.android.gms.internal.ads;

public interface t80 {
    void zzr();
}
