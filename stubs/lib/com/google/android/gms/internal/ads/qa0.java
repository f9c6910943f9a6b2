// Stand-in for a play-services-ads internal (not served here) that CommonUtils keeps one shared
// instance of; it holds the number it is built with, no more.
package com.google.android.gms.internal.ads;

public final class qa0 {
    public final int a;

    public qa0(int a) {
        this.a = a;
    }
}
