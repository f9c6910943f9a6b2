// Stand-in for play-services-ads' bundled ExoPlayer internal (not served here): the parameters of
// one queued codec input buffer (a index, b size, c crypto info, d time in us, e flags).
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class dw1 {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}
