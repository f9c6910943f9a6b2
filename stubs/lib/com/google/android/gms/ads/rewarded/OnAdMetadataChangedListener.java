// Stand-in for play-services-ads (not served here): OnAdMetadataChangedListener; the ads stand-in never calls it.
package com.google.android.gms.ads.rewarded;

public interface OnAdMetadataChangedListener {
    void onAdMetadataChanged();
}
