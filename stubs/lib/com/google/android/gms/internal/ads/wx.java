// Stand-in for a play-services-ads internal (not served here): a listener event dispatched to one listener.
package com.google.android.gms.internal.ads;

public interface wx {
    void zza_6(Object listener);
}
