// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.ProgramList;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * An LG webOS TV over its JSON-over-WebSocket protocol: "register" (the TV asks the user to
 * accept, or shows a PIN), then "request" messages to ssap:// URIs. Keys go over the pointer
 * input socket the TV hands out. The client key the TV gives is kept for this process, so a
 * second connect needs no prompt. The port is the system property connectsdk.webos.port (3000).
 */
public class WebOSTVService extends DeviceService
        implements KeyControl, TVControl, VolumeControl, PowerControl, MediaPlayer, MediaControl {
    public static final String ID = "webOS TV";
    private static final String REGISTER_ID = "register_0";
    private static final List<String> PERMISSIONS = Arrays.asList("LAUNCH", "CONTROL_AUDIO",
            "CONTROL_DISPLAY", "CONTROL_INPUT_JOYSTICK", "CONTROL_INPUT_MEDIA_PLAYBACK", "CONTROL_INPUT_TV",
            "CONTROL_POWER", "READ_CURRENT_CHANNEL", "READ_TV_CHANNEL_LIST");
    /**
     * Client keys live only in this static map, keyed by the device's UUID, so they are lost when
     * the process ends. The Connect SDK instead keeps each key in the service's
     * WebOSTVServiceConfig, which a device store can save, so a pairing there can outlast a
     * restart.
     */
    private static final Map<String, String> CLIENT_KEYS = new ConcurrentHashMap<>();

    private final Map<String, ResponseListener<JSONObject>> pending = new ConcurrentHashMap<>();
    private final List<Object[]> pendingButtons = new ArrayList<>();
    private WebSocket socket;
    private WebSocket pointer;
    private boolean pointerRequested;
    private int nextId = 1;

    public WebOSTVService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:lge-com:service:webos-second-screen:1");
    }

    @Override
    public synchronized void connect() {
        if (socket != null) return;
        String url = "ws://" + serviceDescription.getIpAddress() + ":" + Integer.getInteger("connectsdk.webos.port", 3000);
        socket = HTTP.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                register(ws);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                if (ws == socket) handle(text);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                closed(ws, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                closed(ws, new ServiceCommandError(-1, String.valueOf(t)));
            }
        });
    }

    @Override
    public void disconnect() {
        WebSocket s;
        WebSocket p;
        boolean was;
        synchronized (this) {
            s = socket;
            p = pointer;
            was = connected;
            reset();
        }
        if (p != null) p.close(1000, null);
        if (s != null) s.close(1000, null);
        if (was) reportDisconnected(null);
    }

    private void reset() {
        socket = null;
        pointer = null;
        pointerRequested = false;
        pendingButtons.clear();
        connected = false;
    }

    private void closed(WebSocket ws, ServiceCommandError error) {
        boolean was;
        synchronized (this) {
            if (ws != socket) return;
            was = connected;
            reset();
        }
        ServiceCommandError reason = error != null ? error : new ServiceCommandError(-1, "connection closed");
        for (ResponseListener<JSONObject> l : pending.values()) l.onError(reason);
        pending.clear();
        if (was) reportDisconnected(error);
        else reportConnectionFailure(reason);
    }

    private void register(WebSocket ws) {
        JSONObject payload = json("forcePairing", false,
                "pairingType", pairingType == PairingType.PIN_CODE ? "PIN" : "PROMPT",
                "manifest", json("manifestVersion", 1, "permissions", new JSONArray(PERMISSIONS)));
        String key = CLIENT_KEYS.get(serviceDescription.getUUID());
        if (key != null) put(payload, "client-key", key);
        ws.send(json("type", "register", "id", REGISTER_ID, "payload", payload).toString());
    }

    private void handle(String text) {
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (JSONException e) {
            return;
        }
        String type = message.optString("type");
        String id = message.optString("id");
        JSONObject payload = message.optJSONObject("payload");
        if (REGISTER_ID.equals(id)) {
            if ("registered".equals(type)) {
                if (payload != null) CLIENT_KEYS.put(serviceDescription.getUUID(), payload.optString("client-key"));
                connected = true;
                reportConnected();
            } else if ("error".equals(type)) {
                reportConnectionFailure(new ServiceCommandError(-1, message.optString("error")));
                disconnect();
            } else if (payload != null && payload.has("pairingType")) {
                reportPairingRequired("PIN".equals(payload.optString("pairingType"))
                        ? PairingType.PIN_CODE : PairingType.FIRST_SCREEN);
            }
            return;
        }
        ResponseListener<JSONObject> listener = pending.remove(id);
        if (listener == null) return;
        if ("error".equals(type) || (payload != null && !payload.optBoolean("returnValue", true))) {
            listener.onError(new ServiceCommandError(-1, message.optString("error", String.valueOf(payload))));
        } else {
            listener.onSuccess(payload != null ? payload : new JSONObject());
        }
    }

    /** Sends one request; the callback runs on the socket's thread. */
    private void request(String uri, JSONObject payload, ResponseListener<JSONObject> callback) {
        WebSocket s;
        String id;
        synchronized (this) {
            s = socket;
            id = "req_" + nextId++;
        }
        if (s == null) {
            if (callback != null) callback.onError(new ServiceCommandError(-1, "not connected"));
            return;
        }
        if (callback != null) pending.put(id, callback);
        JSONObject message = json("type", "request", "id", id, "uri", uri);
        if (payload != null) put(message, "payload", payload);
        s.send(message.toString());
    }

    /** A request whose answer the app's listener gets, converted by result. */
    private <T> void request(String uri, JSONObject payload, final ResponseListener<T> listener,
                             final java.util.function.Function<JSONObject, T> result) {
        request(uri, payload, new ResponseListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    Util.postSuccess(listener, result.apply(object));
                } catch (RuntimeException e) {
                    Util.postError(listener, new ServiceCommandError(-1, "bad answer: " + e));
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    private void command(String uri, JSONObject payload, ResponseListener<Object> listener) {
        request(uri, payload, listener, p -> p);
    }

    @Override
    public void sendPairingKey(String pairingKey) {
        request("ssap://pairing/setPin", json("pin", pairingKey), null);
    }

    // Keys, over the pointer input socket.

    private void button(String name, ResponseListener<Object> listener) {
        synchronized (this) {
            if (pointer != null) {
                pointer.send("type:button\nname:" + name + "\n\n");
                Util.postSuccess(listener, null);
                return;
            }
            pendingButtons.add(new Object[]{name, listener});
            if (pointerRequested) return;
            pointerRequested = true;
        }
        request("ssap://com.webos.service.networkinput/getPointerInputSocket", null, new ResponseListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject payload) {
                synchronized (WebOSTVService.this) {
                    pointer = HTTP.newWebSocket(new Request.Builder().url(payload.optString("socketPath")).build(),
                            new WebSocketListener() {
                            });
                    flush(null);
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                synchronized (WebOSTVService.this) {
                    pointerRequested = false;
                    flush(error);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void flush(ServiceCommandError error) {
        for (Object[] b : pendingButtons) {
            ResponseListener<Object> l = (ResponseListener<Object>) b[1];
            if (error != null) {
                Util.postError(l, error);
            } else {
                pointer.send("type:button\nname:" + b[0] + "\n\n");
                Util.postSuccess(l, null);
            }
        }
        pendingButtons.clear();
    }

    @Override public void up(ResponseListener<Object> l) { button("UP", l); }
    @Override public void down(ResponseListener<Object> l) { button("DOWN", l); }
    @Override public void left(ResponseListener<Object> l) { button("LEFT", l); }
    @Override public void right(ResponseListener<Object> l) { button("RIGHT", l); }
    @Override public void ok(ResponseListener<Object> l) { button("ENTER", l); }
    @Override public void back(ResponseListener<Object> l) { button("BACK", l); }
    @Override public void home(ResponseListener<Object> l) { button("HOME", l); }
    @Override public void setting_lg(ResponseListener<Object> l) { button("MENU", l); }
    @Override public void guide_lg(ResponseListener<Object> l) { button("GUIDE", l); }
    @Override public void exit_lg(ResponseListener<Object> l) { button("EXIT", l); }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> l) {
        button(keyCode == KeyCode.DASH ? "DASH" : keyCode.getText(), l);
    }

    // TVControl

    @Override public void channelUp(ResponseListener<Object> l) { command("ssap://tv/channelUp", null, l); }
    @Override public void channelDown(ResponseListener<Object> l) { command("ssap://tv/channelDown", null, l); }

    @Override
    public void getChannelList(ChannelListListener listener) {
        request("ssap://tv/getChannelList", null, listener, p -> {
            List<ChannelInfo> channels = new ArrayList<>();
            JSONArray list = p.optJSONArray("channelList");
            for (int i = 0; list != null && i < list.length(); i++) {
                channels.add(channel(list.optJSONObject(i)));
            }
            return channels;
        });
    }

    @Override
    public void getProgramList(ProgramListListener listener) {
        request("ssap://tv/getChannelProgramInfo", null, listener,
                p -> new ProgramList(channel(p.optJSONObject("channel")), p.optJSONArray("programList")));
    }

    private static ChannelInfo channel(JSONObject c) {
        if (c == null) return null;
        return new ChannelInfo(c.optString("channelId"), c.optString("channelName"), c.optString("channelNumber"));
    }

    // VolumeControl

    @Override
    public void setVolume(float volume, ResponseListener<Object> l) {
        command("ssap://audio/setVolume", json("volume", Math.round(Math.max(0f, Math.min(1f, volume)) * 100)), l);
    }

    @Override
    public void setMute(boolean isMute, ResponseListener<Object> l) {
        command("ssap://audio/setMute", json("mute", isMute), l);
    }

    // PowerControl: a TV that is off has no socket to turn it on through.

    @Override public void powerOff(ResponseListener<Object> l) { command("ssap://system/turnOff", null, l); }
    @Override public void powerOn(ResponseListener<Object> l) { Util.postError(l, ServiceCommandError.notSupported()); }

    // MediaPlayer

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        playMedia(mediaInfo, false, listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        JSONObject payload = json("target", mediaInfo.getUrl(), "mimeType", mediaInfo.getMimeType(),
                "loop", shouldLoop);
        if (mediaInfo.getTitle() != null) put(payload, "title", mediaInfo.getTitle());
        request("ssap://media.viewer/open", payload, listener, p -> new MediaLaunchObject(this));
    }

    // MediaControl: the TV reports no position over this protocol.

    @Override public void play(ResponseListener<Object> l) { command("ssap://media.controls/play", null, l); }
    @Override public void pause(ResponseListener<Object> l) { command("ssap://media.controls/pause", null, l); }
    @Override public void stop(ResponseListener<Object> l) { command("ssap://media.controls/stop", null, l); }
    @Override public void previous(ResponseListener<Object> l) { command("ssap://media.controls/rewind", null, l); }
    @Override public void next(ResponseListener<Object> l) { command("ssap://media.controls/fastForward", null, l); }
    @Override public void volumeUp(ResponseListener<Object> l) { command("ssap://audio/volumeUp", null, l); }
    @Override public void volumeDown(ResponseListener<Object> l) { command("ssap://audio/volumeDown", null, l); }
    @Override public void seek(long position, ResponseListener<Object> l) { Util.postError(l, ServiceCommandError.notSupported()); }
    @Override public void getPosition(PositionListener l) { Util.postError(l, ServiceCommandError.notSupported()); }
    @Override public void getDuration(DurationListener l) { Util.postError(l, ServiceCommandError.notSupported()); }
    @Override public void subscribePlayState(PlayStateListener l) { Util.postError(l, ServiceCommandError.notSupported()); }

    private static JSONObject json(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) put(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
