// Stand-in for a play-services-ads internal (not served here): a binder-to-interface converter.
package com.google.android.gms.ads.internal.util;

public interface zzbd {
    Object zza_2(Object binder);
}
