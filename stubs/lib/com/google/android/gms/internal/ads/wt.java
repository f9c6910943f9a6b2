// Stand-in for a play-services-ads internal (not served here): an error reporter (e: message and cause, f: sampled).
package com.google.android.gms.internal.ads;

public interface wt {
    void e(String message, Throwable throwable);

    void f(Throwable throwable, String message, float sampling);
}
