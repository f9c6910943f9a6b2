// Stand-in for play-services-ads' bundled ExoPlayer codec buffer enqueuer (not served here): a is
// the codec, d the first pending error, e the gate a flush waits on; g pools dw1 and h serializes
// secure queuing.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class ew1 {
    public static final ArrayDeque<dw1> g = new ArrayDeque<>();
    public static final Object h = new Object();

    public final MediaCodec a;
    public final AtomicReference<RuntimeException> d = new AtomicReference<>();
    public final Gate e = new Gate();

    public ew1(MediaCodec codec) {
        this.a = codec;
    }

    /** A condition that c() opens. */
    public static final class Gate {
        public final ConditionVariable condition = new ConditionVariable();

        public void c() {
            condition.open();
        }
    }
}
