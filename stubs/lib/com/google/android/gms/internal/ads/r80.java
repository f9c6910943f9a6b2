// Stand-in for a play-services-ads internal (not served here): an ad failure listener.
package com.google.android.gms.internal.ads;

public interface r80 {
    void c(Object error);
}
