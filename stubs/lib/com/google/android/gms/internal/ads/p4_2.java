// Stand-in for a play-services-ads internal (not served here): an Extractor of its ExoPlayer copy (TS: mode, flags, timestamp adjuster).
package com.google.android.gms.internal.ads;

public final class p4_2 implements u0_2 {
    public final Object mode;
    public final int flags;
    public final Object adjuster;

    public p4_2(Object mode, int flags, Object adjuster) {
        this.mode = mode;
        this.flags = flags;
        this.adjuster = adjuster;
    }
}
