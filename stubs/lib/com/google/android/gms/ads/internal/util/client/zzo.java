// Stand-in for a play-services-ads internal (not served here): a callback with zza.
package com.google.android.gms.ads.internal.util.client;

public interface zzo {
    void zza_3();
}
