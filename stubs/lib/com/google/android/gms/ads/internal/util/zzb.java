// Stand-in for a play-services-ads internal (not served here): a background task's body.
package com.google.android.gms.ads.internal.util;

public abstract class zzb {
    public abstract void zza();
}
