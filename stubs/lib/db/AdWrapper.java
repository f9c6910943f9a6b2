// Stand-in for a play-services-ads internal (not served here): an ad loader whose delegate holds
// the ad listener.
package db;

import com.google.android.gms.ads.internal.client.zzbl;

public class AdWrapper {
    public final Delegate delegate = new Delegate();

    public static class Delegate {
        public zzbl ad;
    }
}
