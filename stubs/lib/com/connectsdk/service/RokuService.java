// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A Roku player or TV over its External Control Protocol: HTTP POST /keypress/&lt;key&gt; for keys,
 * /launch/&lt;app&gt; for apps. Media goes to the media-player channel (15985) by URL. ECP reports
 * no play position, so seek, position, duration and play-state answer "not supported".
 */
public class RokuService extends DeviceService implements KeyControl, TVControl, PowerControl, MediaPlayer, MediaControl {
    public static final String ID = "Roku";
    private static final String MEDIA_PLAYER_APP = "15985";

    public RokuService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "roku:ecp");
    }

    private String baseUrl() {
        return "http://" + serviceDescription.getIpAddress() + ":" + serviceDescription.getPort() + "/";
    }

    private void keypress(String key, final ResponseListener<Object> listener) {
        send("keypress/" + key, listener);
    }

    private void send(String path, final ResponseListener<Object> listener) {
        post(baseUrl() + path, null, null, null, new ResponseListener<String>() {
            @Override
            public void onSuccess(String text) {
                Util.postSuccess(listener, text);
            }

            @Override
            public void onError(ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // KeyControl

    @Override public void up(ResponseListener<Object> l) { keypress("Up", l); }
    @Override public void down(ResponseListener<Object> l) { keypress("Down", l); }
    @Override public void left(ResponseListener<Object> l) { keypress("Left", l); }
    @Override public void right(ResponseListener<Object> l) { keypress("Right", l); }
    @Override public void ok(ResponseListener<Object> l) { keypress("Select", l); }
    @Override public void back(ResponseListener<Object> l) { keypress("Back", l); }
    @Override public void home(ResponseListener<Object> l) { keypress("Home", l); }
    /** Roku's options key. */
    @Override public void setting_lg(ResponseListener<Object> l) { keypress("Info", l); }
    @Override public void guide_lg(ResponseListener<Object> l) { Util.postError(l, ServiceCommandError.notSupported()); }
    @Override public void exit_lg(ResponseListener<Object> l) { keypress("Home", l); }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> l) {
        keypress("Lit_" + encode(keyCode.getText()), l);
    }

    // TVControl

    @Override public void channelUp(ResponseListener<Object> l) { keypress("ChannelUp", l); }
    @Override public void channelDown(ResponseListener<Object> l) { keypress("ChannelDown", l); }
    @Override public void getChannelList(ChannelListListener l) { Util.postError(l, ServiceCommandError.notSupported()); }
    @Override public void getProgramList(ProgramListListener l) { Util.postError(l, ServiceCommandError.notSupported()); }

    // PowerControl

    @Override public void powerOff(ResponseListener<Object> l) { keypress("PowerOff", l); }
    @Override public void powerOn(ResponseListener<Object> l) { keypress("PowerOn", l); }

    // MediaPlayer

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        launchMedia(mediaInfo, "p", listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        String mime = mediaInfo.getMimeType();
        launchMedia(mediaInfo, mime != null && mime.startsWith("audio") ? "a" : "v", listener);
    }

    private void launchMedia(MediaInfo info, String type, final LaunchListener listener) {
        send("launch/" + MEDIA_PLAYER_APP + "?t=" + type + "&u=" + encode(info.getUrl())
                + "&videoName=" + encode(info.getTitle()), new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                listener.onSuccess(new MediaLaunchObject(RokuService.this));
            }

            @Override
            public void onError(ServiceCommandError error) {
                listener.onError(error);
            }
        });
    }

    // MediaControl: Roku's Play key toggles play and pause.

    @Override public void play(ResponseListener<Object> l) { keypress("Play", l); }
    @Override public void pause(ResponseListener<Object> l) { keypress("Play", l); }
    @Override public void stop(ResponseListener<Object> l) { keypress("Back", l); }
    @Override public void previous(ResponseListener<Object> l) { keypress("Rev", l); }
    @Override public void next(ResponseListener<Object> l) { keypress("Fwd", l); }
    @Override public void volumeUp(ResponseListener<Object> l) { keypress("VolumeUp", l); }
    @Override public void volumeDown(ResponseListener<Object> l) { keypress("VolumeDown", l); }
    @Override public void seek(long position, ResponseListener<Object> l) { Util.postError(l, ServiceCommandError.notSupported()); }
    @Override public void getPosition(PositionListener l) { Util.postError(l, ServiceCommandError.notSupported()); }
    @Override public void getDuration(DurationListener l) { Util.postError(l, ServiceCommandError.notSupported()); }
    @Override public void subscribePlayState(PlayStateListener l) { Util.postError(l, ServiceCommandError.notSupported()); }
}
