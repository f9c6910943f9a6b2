package com.lorvario.screenmirror.util.remote;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.connectsdk.discovery.DiscoveryManager;

import java.time.Duration;
import java.util.function.Supplier;

/** Waits on the main looper for the remote tests, and drops what discovery found between them. */
public final class RemoteTestSupport {
    private RemoteTestSupport() {
    }

    /**
     * Stops discovery and drops the manager with the TVs it found, so the next test (which may
     * expect an empty list) starts afresh, as a new app process would.
     */
    public static void forgetDiscovery() throws Exception {
        DiscoveryManager.getInstance().stop();
        java.lang.reflect.Field instance = DiscoveryManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper (clock included) until get() answers, for up to 15 s. */
    public static <T> T await(Supplier<T> get) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = get.get();
            if (value != null) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
