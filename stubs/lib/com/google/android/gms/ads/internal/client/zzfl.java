// Stand-in for a play-services-ads internal (not served here): a loader that holds the ad listener.
package com.google.android.gms.ads.internal.client;

public class zzfl {
    public zzbl a;
}
