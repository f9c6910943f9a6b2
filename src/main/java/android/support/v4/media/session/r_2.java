package android.support.v4.media.session;

import androidx.media.MediaSessionManager.RemoteUserInfo;

/** The session side a media-session callback talks to (androidx.media internal): its callback and the current caller. */
public interface r_2 {
    q_2 a();

    void b(RemoteUserInfo info);
}
