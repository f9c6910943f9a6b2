// Stand-in for a play-services-ads internal (not served here): a listener with zzr.
package com.google.android.gms.internal.ads;

public interface k60 {
    void zzr();
}
