// Stand-in for play-services-ads' flag reader (not served here): every flag answers its default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.mi_2;

public final class zzbe {
    private static final zzbe INSTANCE = new zzbe();

    public static zzbe zzc() {
        return INSTANCE;
    }

    public Object a(mi_2 flag) {
        return flag.defaultValue;
    }
}
