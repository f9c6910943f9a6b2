// Stand-in for play-services-ads' future callback (not served here): a for success, q for failure.
package com.google.android.gms.internal.ads;

public interface oa1 {
    void a(Object result);

    void q(Throwable t);
}
