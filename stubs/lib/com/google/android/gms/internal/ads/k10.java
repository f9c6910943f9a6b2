// Stand-in for a play-services-ads internal (not served here): IMeasurementManager's stub holder.
package com.google.android.gms.internal.ads;

public final class k10 {
    public static final int a = 0;
}
