// Stand-in for a play-services-ads internal (not served here): the ExoPlayer-copy extractor id counter.
package com.google.android.gms.internal.ads;

public final class b00 {
    public static final java.util.concurrent.atomic.AtomicInteger u = new java.util.concurrent.atomic.AtomicInteger();
}
