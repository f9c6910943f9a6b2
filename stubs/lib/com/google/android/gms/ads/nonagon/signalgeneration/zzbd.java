// Stand-in for a play-services-ads type (not served here): the result of the signal generator's
// webview start-up.
package com.google.android.gms.ads.nonagon.signalgeneration;

public interface zzbd {
}
