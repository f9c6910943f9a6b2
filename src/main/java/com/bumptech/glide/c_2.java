package com.bumptech.glide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.atomic.AtomicReference;

/**
 * R8-merged static helpers filed under Glide's package (not Glide's own): c hands a captured frame
 * to a handler, Q records the first error of a codec enqueuer.
 */
public final class c_2 {
    private c_2() {
    }

    /** Sends data to handler with its presentation time (extra "presentationTimeUs"). */
    public static void c(Handler handler, long presentationTimeUs, byte[] data) {
        if (handler == null || data == null) {
            return;
        }
        Message message = handler.obtainMessage(0, data);
        Bundle extras = new Bundle();
        extras.putLong("presentationTimeUs", presentationTimeUs);
        message.setData(extras);
        handler.sendMessage(message);
    }

    /** Keeps only the first error: later ones are dropped while one is pending. */
    public static void Q(AtomicReference<RuntimeException> pending, RuntimeException error) {
        pending.compareAndSet(null, error);
    }
}
