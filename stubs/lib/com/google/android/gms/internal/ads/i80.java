// Stand-in for a play-services-ads internal (not served here): the ad lifecycle listener (opened, closed, left app, started, completed).
package com.google.android.gms.internal.ads;

public interface i80 {
    void zza();

    void zzb();

    void zzc();

    void zze();

    void zzf();
}
