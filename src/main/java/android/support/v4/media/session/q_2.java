package android.support.v4.media.session;

import android.os.Handler;

/**
 * A media-session callback (androidx.media internal): b is its lock, d a weak reference to the
 * session, e the handler that delivers its calls.
 */
public class q_2 {
    public final Object b = new Object();
    public Object d;
    public Object e;

    /** Runs a play/pause single tap that is still waiting; this callback keeps none waiting. */
    public void e(r_2 session, Handler handler) {
    }
}
