// Stand-in for a play-services-ads internal (not served here): its ExoPlayer copy's Extractor.
package com.google.android.gms.internal.ads;

public interface u0_2 {
}
