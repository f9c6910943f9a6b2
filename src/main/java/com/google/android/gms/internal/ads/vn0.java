package com.google.android.gms.internal.ads;

/** MAC settings: c is the algorithm name, d the key. */
public final class vn0 {
    public final Object c;
    public final Object d;

    public vn0(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
