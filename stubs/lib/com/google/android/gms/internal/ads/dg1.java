// Stand-in for play-services-ads' bundled Tink (not served here): the Mac primitive over a key (null: none).
package com.google.android.gms.internal.ads;

public final class dg1 {
    public final Object key;

    public dg1(Object key) {
        this.key = key;
    }
}
