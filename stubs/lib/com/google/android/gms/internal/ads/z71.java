// Stand-in for a play-services-ads internal (not served here): holder of the TS extractor's default adjuster e.
package com.google.android.gms.internal.ads;

public final class z71 {
    public static final Object e = new Object();
}
