// Stand-in for a play-services-ads internal listener (not served here): the two timing callbacks
// app.holder.ValueHolder implements.
package com.google.android.gms.internal.ads;

public interface d31 {
    void c(int size, long duration);

    void h(int size, long duration, String str);
}
