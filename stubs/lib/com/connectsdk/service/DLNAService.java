// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A UPnP/DLNA media renderer: media through AVTransport, volume through RenderingControl, both
 * SOAP over HTTP to the control URLs of the device description. The play state is polled each
 * second (GetTransportInfo) while someone subscribes.
 */
public class DLNAService extends DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    public static final String ID = "DLNA";
    static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport";
    static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl";

    private final List<PlayStateListener> playStateListeners = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService poller;
    private PlayStateStatus lastState;

    public DLNAService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:schemas-upnp-org:device:MediaRenderer:1");
    }

    @Override
    public synchronized void disconnect() {
        if (poller != null) {
            poller.shutdownNow();
            poller = null;
        }
        playStateListeners.clear();
        super.disconnect();
    }

    // MediaPlayer

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        load(mediaInfo, "object.item.imageItem.photo", listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        String mime = mediaInfo.getMimeType();
        load(mediaInfo, mime != null && mime.startsWith("audio")
                ? "object.item.audioItem.musicTrack" : "object.item.videoItem", listener);
    }

    private void load(MediaInfo info, String upnpClass, final LaunchListener listener) {
        String metadata = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"1000\" parentID=\"0\" restricted=\"0\">"
                + "<dc:title>" + escape(info.getTitle() == null ? "Media" : info.getTitle()) + "</dc:title>"
                + "<upnp:class>" + upnpClass + "</upnp:class>"
                + "<res protocolInfo=\"http-get:*:" + escape(info.getMimeType()) + ":*\">"
                + escape(info.getUrl()) + "</res></item></DIDL-Lite>";
        soap(AV_TRANSPORT, "SetAVTransportURI", then(listener, set ->
                soap(AV_TRANSPORT, "Play", then(listener, played ->
                        Util.postSuccess(listener, new MediaLaunchObject(this))), "Speed", "1")),
                "CurrentURI", info.getUrl(), "CurrentURIMetaData", metadata);
    }

    // MediaControl

    @Override
    public void play(ResponseListener<Object> listener) {
        soap(AV_TRANSPORT, "Play", done(listener), "Speed", "1");
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        soap(AV_TRANSPORT, "Pause", done(listener));
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        soap(AV_TRANSPORT, "Stop", done(listener));
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        long s = Math.max(0, position / 1000);
        String target = String.format(java.util.Locale.US, "%d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
        soap(AV_TRANSPORT, "Seek", done(listener), "Unit", "REL_TIME", "Target", target);
    }

    @Override
    public void previous(ResponseListener<Object> listener) {
        soap(AV_TRANSPORT, "Previous", done(listener));
    }

    @Override
    public void next(ResponseListener<Object> listener) {
        soap(AV_TRANSPORT, "Next", done(listener));
    }

    @Override
    public void getPosition(final PositionListener listener) {
        soap(AV_TRANSPORT, "GetPositionInfo", then(listener, xml ->
                Util.postSuccess(listener, parseTime(value(xml, "RelTime")))));
    }

    @Override
    public void getDuration(final DurationListener listener) {
        soap(AV_TRANSPORT, "GetPositionInfo", then(listener, xml ->
                Util.postSuccess(listener, parseTime(value(xml, "TrackDuration")))));
    }

    /**
     * The public DLNAService learns the play state from UPnP event subscriptions, which a local
     * HTTP server receives. This stub instead polls GetTransportInfo once a second. As a result,
     * listeners see a change up to a second late, and each poll failure is passed on to every
     * listener.
     */
    @Override
    public synchronized void subscribePlayState(PlayStateListener listener) {
        playStateListeners.add(listener);
        if (poller == null) {
            poller = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "dlna-playstate");
                t.setDaemon(true);
                return t;
            });
            poller.scheduleWithFixedDelay(this::pollPlayState, 0, 1, TimeUnit.SECONDS);
        }
    }

    private void pollPlayState() {
        soap(AV_TRANSPORT, "GetTransportInfo", new ResponseListener<String>() {
            @Override
            public void onSuccess(String xml) {
                String state = value(xml, "CurrentTransportState");
                PlayStateStatus status;
                if ("PLAYING".equals(state)) status = PlayStateStatus.Playing;
                else if ("PAUSED_PLAYBACK".equals(state)) status = PlayStateStatus.Paused;
                else if ("TRANSITIONING".equals(state)) status = PlayStateStatus.Buffering;
                else if ("STOPPED".equals(state) && lastState == PlayStateStatus.Playing) status = PlayStateStatus.Finished;
                else if ("STOPPED".equals(state) || "NO_MEDIA_PRESENT".equals(state)) status = PlayStateStatus.Idle;
                else status = PlayStateStatus.Unknown;
                if (status != lastState && !(status == PlayStateStatus.Idle && lastState == PlayStateStatus.Finished)) {
                    lastState = status;
                    for (PlayStateListener l : playStateListeners) Util.postSuccess(l, status);
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                for (PlayStateListener l : playStateListeners) Util.postError(l, error);
            }
        });
    }

    /** One volume step on the TV's 0..100 scale. */
    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        stepVolume(1, listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        stepVolume(-1, listener);
    }

    private void stepVolume(final int step, final ResponseListener<Object> listener) {
        soap(RENDERING_CONTROL, "GetVolume", then(listener, xml -> {
            int current = Integer.parseInt(value(xml, "CurrentVolume").trim());
            int target = Math.max(0, Math.min(100, current + step));
            soap(RENDERING_CONTROL, "SetVolume", done(listener),
                    "Channel", "Master", "DesiredVolume", String.valueOf(target));
        }), "Channel", "Master");
    }

    // VolumeControl

    @Override
    public void setVolume(float volume, ResponseListener<Object> listener) {
        int target = Math.round(Math.max(0f, Math.min(1f, volume)) * 100);
        soap(RENDERING_CONTROL, "SetVolume", done(listener),
                "Channel", "Master", "DesiredVolume", String.valueOf(target));
    }

    @Override
    public void setMute(boolean isMute, ResponseListener<Object> listener) {
        soap(RENDERING_CONTROL, "SetMute", done(listener),
                "Channel", "Master", "DesiredMute", isMute ? "1" : "0");
    }

    // SOAP

    /** Calls action (InstanceID 0 plus the name/value pairs) on the first service of that type. */
    private void soap(String typePrefix, String action, ResponseListener<String> callback, String... args) {
        String type = null;
        String url = null;
        for (Map.Entry<String, String> e : serviceDescription.getControlURLs().entrySet()) {
            if (e.getKey().startsWith(typePrefix)) {
                type = e.getKey();
                url = e.getValue();
                break;
            }
        }
        if (url == null) {
            callback.onError(ServiceCommandError.notSupported());
            return;
        }
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                + "<u:" + action + " xmlns:u=\"" + type + "\"><InstanceID>0</InstanceID>");
        for (int i = 0; i + 1 < args.length; i += 2) {
            body.append('<').append(args[i]).append('>').append(escape(args[i + 1]))
                    .append("</").append(args[i]).append('>');
        }
        body.append("</u:").append(action).append("></s:Body></s:Envelope>");
        Map<String, String> headers = new HashMap<>();
        headers.put("SOAPACTION", "\"" + type + "#" + action + "\"");
        post(url, body.toString(), "text/xml; charset=\"utf-8\"", headers, callback);
    }

    /** A step whose errors go to the app's listener and whose result goes on to next. */
    private static ResponseListener<String> then(final ResponseListener<?> outer, final Consumer<String> next) {
        return new ResponseListener<String>() {
            @Override
            public void onSuccess(String xml) {
                try {
                    next.accept(xml);
                } catch (RuntimeException e) {
                    Util.postError(outer, new ServiceCommandError(-1, "bad answer: " + e));
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                Util.postError(outer, error);
            }
        };
    }

    private static ResponseListener<String> done(final ResponseListener<Object> listener) {
        return then(listener, xml -> Util.postSuccess(listener, xml));
    }

    static String value(String xml, String tag) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + tag + "(?:\\s[^>]*)?>([^<]*)</").matcher(xml);
        if (!m.find()) throw new IllegalArgumentException("no " + tag);
        return m.group(1);
    }

    /** "H:MM:SS[.fff]" to milliseconds; 0 for NOT_IMPLEMENTED and the like. */
    static long parseTime(String time) {
        String[] parts = time.trim().split(":");
        if (parts.length != 3) return 0;
        try {
            return (long) ((Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60
                    + Double.parseDouble(parts[2])) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String escape(String text) {
        if (text == null) return "";
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
