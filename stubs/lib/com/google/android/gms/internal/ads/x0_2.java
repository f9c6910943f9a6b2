// Stand-in for a play-services-ads internal (not served here): its ExoPlayer copy's ExtractorsFactory.
package com.google.android.gms.internal.ads;

public interface x0_2 {
    u0_2[] d(android.net.Uri uri, java.util.Map<String, java.util.List<String>> responseHeaders);
}
