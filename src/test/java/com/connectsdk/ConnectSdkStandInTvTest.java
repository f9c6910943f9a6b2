/*
 * End-to-end test of Connect SDK discovery and playback on loopback. A JDK HttpServer serves a
 * 5000-byte clip as the phone, FakeTv answers discovery and records transport commands, and two
 * system properties point discovery at the FakeTv's SSDP host and port. The test registers the
 * same service-to-provider map as the app, waits for the device, calls playMedia, then checks the
 * recorded commands and that the TV fetched the whole clip. await pumps the main looper, because
 * listener callbacks arrive there.
 */
package com.connectsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import standin.FakeTv;

/** Discovery finds the stand-in TV over SSDP on loopback, and a playMedia call reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ConnectSdkStandInTvTest {

    @Test
    public void discoversStandInTvAndPlaysMediaOnIt() throws Exception {
        byte[] clip = new byte[5000];
        // Port 0 lets the OS pick a free port; the URL below reads back the one actually bound.
        HttpServer phone = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        phone.createContext("/clip.mp4", exchange -> {
            // The declared length equals the clip size, so the TV's fetch record should show
            // status 200 and 5000 bytes.
            exchange.sendResponseHeaders(200, clip.length);
            exchange.getResponseBody().write(clip);
            exchange.close();
        });
        phone.start();
        String url = "http://127.0.0.1:" + phone.getAddress().getPort() + "/clip.mp4";
        // try-with-resources closes the TV even when an assertion fails, and the finally below
        // stops the HTTP server the same way.
        try (FakeTv tv = FakeTv.start("Living Room TV", FakeTv.Kind.DLNA)) {
            // Set before manager.start(), where discovery begins, so the discovery code can pick
            // up the FakeTv's host and port.
            System.setProperty("connectsdk.ssdp.host", "127.0.0.1");
            System.setProperty("connectsdk.ssdp.port", String.valueOf(tv.ssdpPort()));

            // The same registrations the app's DiscoveryManagerConfig makes.
            Map<String, String> types = new HashMap<>();
            // The four services found over SSDP share one provider class; Cast and FireTV each get
            // their own.
            for (String service : new String[]{"WebOSTVService", "NetcastTVService", "DLNAService", "RokuService"}) {
                types.put("com.connectsdk.service." + service, "com.connectsdk.discovery.provider.SSDPDiscoveryProvider");
            }
            types.put("com.connectsdk.service.CastService", "com.connectsdk.discovery.provider.CastDiscoveryProvider");
            types.put("com.connectsdk.service.FireTVService", "com.connectsdk.discovery.provider.FireTVDiscoveryProvider");
            DiscoveryManager.init(ApplicationProvider.getApplicationContext());
            DiscoveryManager manager = DiscoveryManager.getInstance();
            manager.registerDefaultDeviceTypes(types);
            // A copy-on-write list, so the listener can add devices while await's supplier reads
            // the list without extra locking.
            List<ConnectableDevice> found = new CopyOnWriteArrayList<>();
            manager.addListener(new DiscoveryManagerListener() {
                @Override public void onDeviceAdded(DiscoveryManager m, ConnectableDevice device) { found.add(device); }
                @Override public void onDeviceUpdated(DiscoveryManager m, ConnectableDevice device) { }
                @Override public void onDeviceRemoved(DiscoveryManager m, ConnectableDevice device) { }
                @Override public void onDiscoveryFailed(DiscoveryManager m, ServiceCommandError error) { }
            });
            manager.start();

            // Takes the first device added; any later device is ignored.
            ConnectableDevice device = await(() -> found.isEmpty() ? null : found.get(0));
            assertEquals("Living Room TV", device.getFriendlyName());
            assertEquals("127.0.0.1", device.getIpAddress());
            // The service id shows that the device matched DLNAService, the kind the FakeTv was
            // started as.
            assertEquals("DLNA", device.getServiceId());

            AtomicReference<MediaControl> control = new AtomicReference<>();
            device.getCapability(MediaPlayer.class).playMedia(
                    new MediaInfo.Builder(url, "video/mp4").setTitle("Clip").build(), false,
                    new MediaPlayer.LaunchListener() {
                        // The media control stored here is what the await below polls for; an
                        // error callback throws instead.
                        @Override public void onSuccess(MediaPlayer.MediaLaunchObject object) { control.set(object.mediaControl); }
                        @Override public void onError(ServiceCommandError error) { throw new AssertionError(error); }
                    });
            assertNotNull(await(control::get));
            // Both the transport URI command carrying the clip URL and a Play command must have
            // reached the TV.
            assertTrue(tv.commands().contains("SetAVTransportURI " + url));
            assertTrue(tv.commands().contains("Play"));
            // The fetch is awaited because the TV may pull the clip after answering Play; the
            // record holds URL, status and byte count.
            assertNotNull(await(() -> tv.fetches().contains(url + " 200 5000") ? true : null));
            manager.stop();
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            phone.stop(0);
        }
    }

    /** Runs the main looper (where callbacks arrive) until get() answers, for up to 10 s. */
    private static <T> T await(Supplier<T> get) throws InterruptedException {
        // 500 rounds with a 20 ms sleep make the 10 s limit; each round idles the main looper
        // first, so posted callbacks run before get is checked.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = get.get();
            // Null means "not ready yet", so a supplier cannot report a real null result.
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
