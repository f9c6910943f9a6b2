// Stand-in for a play-services-ads internal (not served here): holder of the TS extractor's mode W.
package com.google.android.gms.internal.ads;

public final class o5_2 {
    public static final Object W = new Object();
}
