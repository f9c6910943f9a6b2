// Stand-in for play-services-ads' flag holder (not served here): the signal-collection flags
// (l9: collect, m9: how many start-up attempts) with their defaults.
package com.google.android.gms.internal.ads;

public final class mi_2 {
    public static final mi_2 l9 = new mi_2(Boolean.FALSE);
    public static final mi_2 m9 = new mi_2(Integer.valueOf(0));

    public final Object defaultValue;

    private mi_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
