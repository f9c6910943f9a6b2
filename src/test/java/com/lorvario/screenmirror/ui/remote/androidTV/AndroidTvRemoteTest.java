package com.lorvario.screenmirror.ui.remote.androidTV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import remote.AndroidRemoteTv;

/** Pairs with an Android TV using the code it shows, then the key presses reach it as Android key codes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AndroidTvRemoteTest {

    @Test
    public void pairsWithTheShownCodeAndSendsKeys() throws Exception {
        try (AndroidRemoteTv tv = AndroidRemoteTv.start()) {
            AndroidTVManager manager = AndroidTVManager.getInstance(ApplicationProvider.getApplicationContext());
            List<String> events = new CopyOnWriteArrayList<>();
            manager.connect("127.0.0.1", tv.port(), true);
            manager.setListener(new AndroidTVManager.ConnectionListener() {
                @Override
                public void onPinRequested() {
                    events.add("pin");
                    manager.setSecret(tv.shownCode());
                }

                @Override
                public void onConnected() {
                    events.add("connected");
                }

                @Override
                public void onConnectionFailed() {
                    events.add("failed");
                }
            });
            await(() -> events.contains("connected") || events.contains("failed"));
            assertEquals(tv.events().toString(), Arrays.asList("pin", "connected"), events);

            manager.sendKeyPress(Keycode.HOME.getKeycode());
            manager.sendKeyPress(Keycode.PLAY_PAUSE.getKeycode());
            manager.sendKeyPress(Keycode.REWIND.getKeycode());
            assertTrue(tv.awaitKeys(3, 5000));
            // Home, then the media keys under the numbers Android TVs know them by.
            assertEquals(Arrays.asList(3, 85, 89), tv.keys());
        }
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
