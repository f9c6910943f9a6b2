// Stand-in for a play-services-ads internal (not served here): the timing recorder h that
// app.holder.ValueHolder reports to.
package com.google.android.gms.ads.internal;

public class zzj {
    public final Timings h = new Timings();

    /** Records request timings; the stand-in keeps nothing. */
    public static class Timings {
        public void d(int size, long elapsed) {
        }

        public void e(int size, long elapsed, Object first, Object second, String str) {
        }
    }
}
