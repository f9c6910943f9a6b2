// Stand-in for a play-services-ads internal (not served here): the ad-click listener.
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
