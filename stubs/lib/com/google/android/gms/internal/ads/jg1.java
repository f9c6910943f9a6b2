// Stand-in for play-services-ads' bundled Tink (not served here): HmacParameters.Variant.
package com.google.android.gms.internal.ads;

public final class jg1 {
    public static final jg1 a = new jg1();
    public static final jg1 b = new jg1();
}
