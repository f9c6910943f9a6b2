/*
 * Keeps at most one WebSocket to the TV open. connect() closes the previous socket, bumps
 * generation and opens a new one whose listener turns the TV's events into a single success or
 * failure, reported on the main thread. webSocket, isConnected and token are volatile because
 * OkHttp's threads write them while callers read them; SamSungRemoteController reads token after a
 * success to save it per TV. sendKeyEvent maps a key through toSamsungKey and sends it only after
 * a connect has succeeded; until then it drops the key.
 */
package com.lorvario.screenmirror.util.remote;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One session with a Samsung TV's remote channel (WebSocket api/v2/channels/samsung.remote.control).
 * The session counts as connected once the TV answers "ms.channel.connect", which it sends after the
 * user allows the phone on the TV. Keys go out as "ms.remote.control" clicks.
 */
public class SamsungRemoteManeger {

    /**
     * Each connect() call triggers at most one of these, and always on the main thread.
     */
    public interface SamsungConnectListener {
        void onSuccess();

        void onFailure(String error);
    }

    /** ButtonKeyCode values whose Samsung key is not simply KEYCODE_X -> KEY_X. */
    private static final Map<String, String> KEYS = new HashMap<>();

    static {
        // toSamsungKey checks this map before its prefix rules, so an entry here overrides the
        // plain KEYCODE_ to KEY_ renaming for that value.
        KEYS.put(ButtonKeyCode.VOLUME_UP.getValue(), "KEY_VOLUP");
        KEYS.put(ButtonKeyCode.VOLUME_DOWN.getValue(), "KEY_VOLDOWN");
        KEYS.put(ButtonKeyCode.VOLUME_MUTE.getValue(), "KEY_MUTE");
        KEYS.put(ButtonKeyCode.CHANNEL_UP.getValue(), "KEY_CHUP");
        KEYS.put(ButtonKeyCode.CHANNEL_DOWN.getValue(), "KEY_CHDOWN");
        KEYS.put(ButtonKeyCode.CHANNEL_LINE.getValue(), "KEY_PLUS100");
        KEYS.put(ButtonKeyCode.DPAD_UP.getValue(), "KEY_UP");
        KEYS.put(ButtonKeyCode.DPAD_DOWN.getValue(), "KEY_DOWN");
        KEYS.put(ButtonKeyCode.DPAD_LEFT.getValue(), "KEY_LEFT");
        KEYS.put(ButtonKeyCode.DPAD_RIGHT.getValue(), "KEY_RIGHT");
        KEYS.put(ButtonKeyCode.BACK.getValue(), "KEY_RETURN");
        KEYS.put(ButtonKeyCode.EXIT.getValue(), "KEY_EXIT");
        KEYS.put(ButtonKeyCode.VTOOLS.getValue(), "KEY_TOOLS");
        KEYS.put(ButtonKeyCode.MEDIA_PLAY.getValue(), "KEY_PLAY");
        KEYS.put(ButtonKeyCode.MEDIA_PAUSE.getValue(), "KEY_PAUSE");
        KEYS.put(ButtonKeyCode.MEDIA_STOP.getValue(), "KEY_STOP");
        KEYS.put(ButtonKeyCode.MEDIA_REWIND.getValue(), "KEY_REWIND");
        KEYS.put(ButtonKeyCode.MEDIA_FAST_FORWARD.getValue(), "KEY_FF");
    }

    private final OkHttpClient client;
    /**
     * OkHttp runs WebSocketListener callbacks on its own threads, so listener results are posted
     * here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile WebSocket webSocket;
    private volatile boolean isConnected;
    private volatile String token;
    /** Counts connect() calls; events of an older socket leave the state alone. */
    private volatile int generation;

    SamsungRemoteManeger(OkHttpClient client) {
        this.client = client;
    }

    public boolean isConnected() {
        return isConnected;
    }

    /** The token the TV handed out with its last "ms.channel.connect", or null. */
    String getToken() {
        return token;
    }

    /**
     * Sends one click of the key named by a ButtonKeyCode value (or a Samsung KEY_ name as is).
     * Does nothing while not connected.
     */
    public void sendKeyEvent(String key) {
        // The field is read once into a local, so a disconnect on another thread between the check
        // and send() cannot leave a null reference.
        WebSocket socket = webSocket;
        if (!isConnected || socket == null || key == null) return;
        JsonObject params = new JsonObject();
        params.addProperty("Cmd", "Click");
        params.addProperty("DataOfCmd", toSamsungKey(key));
        params.addProperty("Option", "false");
        params.addProperty("TypeOfRemote", "SendRemoteKey");
        JsonObject message = new JsonObject();
        message.addProperty("method", "ms.remote.control");
        message.add("params", params);
        socket.send(message.toString());
    }

    /** KEYCODE_HOME -> KEY_HOME; KEY_ names pass unchanged; a few differ (see KEYS). */
    static String toSamsungKey(String key) {
        // The key must be non-null, which sendKeyEvent checks. For example, "KEYCODE_HOME" gives
        // "KEY_HOME", "KEY_POWER" stays as it is, "MENU" gives "KEY_MENU", and VOLUME_UP's value
        // gives "KEY_VOLUP".
        String mapped = KEYS.get(key);
        if (mapped != null) return mapped;
        if (key.startsWith("KEY_")) return key;
        if (key.startsWith("KEYCODE_")) return "KEY_" + key.substring("KEYCODE_".length());
        return "KEY_" + key;
    }

    /** Opens url and reports once: onSuccess on "ms.channel.connect", onFailure otherwise. */
    void connect(String url, final SamsungConnectListener listener) {
        // Closing the old socket first keeps one socket at a time, and its late events then fail
        // the generation check below.
        disconnect();
        // For example, a second connect sets generation to 2, so messages still arriving on socket
        // 1 (mine is 1) are ignored.
        final int mine = ++generation;
        // A one-element array serves both as a flag the anonymous listener can change and as the
        // lock it synchronizes on. Whichever of onMessage, onClosed or onFailure reports first
        // wins.
        final boolean[] reported = {false};
        Request request = new Request.Builder().url(url).build();
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            private void report(boolean success, String error) {
                synchronized (reported) {
                    if (reported[0]) return;
                    reported[0] = true;
                }
                if (listener == null) return;
                mainHandler.post(() -> {
                    if (success) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure(error);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                String event;
                JsonObject json;
                try {
                    // Text that is not a JSON object, or whose event is not a string, throws a
                    // RuntimeException and is ignored; an object without an event counts as empty.
                    json = JsonParser.parseString(text).getAsJsonObject();
                    event = json.has("event") ? json.get("event").getAsString() : "";
                } catch (RuntimeException e) {
                    return;
                }
                if (mine != generation) return;
                if ("ms.channel.connect".equals(event)) {
                    if (json.has("data") && json.get("data").isJsonObject()) {
                        JsonObject data = json.getAsJsonObject("data");
                        // The token is stored before isConnected is set and the success is
                        // reported, so the controller's onSuccess finds the new token.
                        if (data.has("token")) token = data.get("token").getAsString();
                    }
                    isConnected = true;
                    report(true, null);
                } else if ("ms.channel.unauthorized".equals(event) || "ms.channel.timeOut".equals(event)) {
                    isConnected = false;
                    // The socket closes normally with code 1000, and the onClosed that follows
                    // cannot report again because reported is already set.
                    socket.close(1000, null);
                    report(false, event);
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                // Only the current socket clears isConnected, so an old socket closing late does
                // not mark a newer session down. The old socket's own listener still gets a
                // failure if it never reported.
                if (mine == generation) isConnected = false;
                report(false, "closed " + code);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (mine == generation) isConnected = false;
                report(false, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * This does not bump generation, so the closed socket's later events still match and clear
     * isConnected, which is already false.
     */
    void disconnect() {
        WebSocket socket = webSocket;
        webSocket = null;
        isConnected = false;
        if (socket != null) socket.close(1000, null);
    }
}
