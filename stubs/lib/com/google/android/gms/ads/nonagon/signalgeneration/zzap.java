// Stand-in for play-services-ads' signal generator (not served here): the members its webview
// start-up callbacks use (k: the event reporter, B: started, C: attempts, e2: try again).
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzap {
    public Object k;
    public final AtomicBoolean B = new AtomicBoolean();
    public final AtomicInteger C = new AtomicInteger();

    /** Starts the webview again; no webview exists here. */
    public void e2() {
    }
}
