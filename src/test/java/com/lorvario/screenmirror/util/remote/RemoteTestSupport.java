package com.lorvario.screenmirror.util.remote;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import standin.FakeTv;

/** Finds stand-in TVs the way the app does and waits on the main looper. */
public final class RemoteTestSupport {
    private RemoteTestSupport() {
    }

    /** Runs discovery against the stand-in TV's SSDP and returns the device it lists. */
    public static ConnectableDevice discover(FakeTv tv) throws InterruptedException {
        System.setProperty("connectsdk.ssdp.host", "127.0.0.1");
        System.setProperty("connectsdk.ssdp.port", String.valueOf(tv.ssdpPort()));
        Map<String, String> types = new HashMap<>();
        for (String service : new String[]{"WebOSTVService", "NetcastTVService", "DLNAService", "RokuService"}) {
            types.put("com.connectsdk.service." + service, "com.connectsdk.discovery.provider.SSDPDiscoveryProvider");
        }
        DiscoveryManager.init(ApplicationProvider.getApplicationContext());
        DiscoveryManager manager = DiscoveryManager.getInstance();
        manager.registerDefaultDeviceTypes(types);
        List<ConnectableDevice> found = new CopyOnWriteArrayList<>();
        DiscoveryManagerListener listener = new DiscoveryManagerListener() {
            @Override public void onDeviceAdded(DiscoveryManager m, ConnectableDevice device) { found.add(device); }
            @Override public void onDeviceUpdated(DiscoveryManager m, ConnectableDevice device) { }
            @Override public void onDeviceRemoved(DiscoveryManager m, ConnectableDevice device) { }
            @Override public void onDiscoveryFailed(DiscoveryManager m, ServiceCommandError error) { }
        };
        manager.addListener(listener);
        manager.start();
        try {
            return await(() -> {
                for (ConnectableDevice d : found) if (tv.name.equals(d.getFriendlyName())) return d;
                return null;
            });
        } finally {
            manager.removeListener(listener);
            manager.stop();
        }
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

    public static ArrayList<ConnectableDevice> listOf(ConnectableDevice device) {
        ArrayList<ConnectableDevice> list = new ArrayList<>();
        list.add(device);
        return list;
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

    /** Records TVConnect's outcome. */
    public static final class Outcome implements ConnectDeviceListener {
        final List<String> events = new CopyOnWriteArrayList<>();

        @Override
        public void onSuccess(ConnectableDevice tv) {
            events.add("success " + (tv == null ? null : tv.getFriendlyName()));
        }

        @Override
        public void onFail(ConnectableDevice tv) {
            events.add("fail " + (tv == null ? null : tv.getFriendlyName()));
        }

        /**
         * The first outcome for the TV named name. (Connecting another TV disconnects the one
         * before, which reports a failure for that one.)
         */
        public String of(String name) {
            for (String event : events) if (event.endsWith(" " + name)) return event;
            return null;
        }
    }
}
