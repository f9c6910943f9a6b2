// Stand-in for a Firebase measurement internal (not served here) that the app's merged class
// app.ads.BackgroundTask names in its library modes 1 and 2, which nothing constructs: the type and
// the members named there, nothing more.
package androidx.fragment.app;

import java.util.List;
import java.util.Map;

import qc.n0_2;

/** Hands an upload's outcome to its listener. */
public final class s1_2 implements Runnable {
    private final String appId;
    private final n0_2 listener;
    private final int responseCode;
    private final Throwable error;
    private final byte[] response;
    private final Map<String, List<String>> headers;

    public s1_2(String appId, n0_2 listener, int responseCode, Throwable error, byte[] response, Map<String, List<String>> headers) {
        this.appId = appId;
        this.listener = listener;
        this.responseCode = responseCode;
        this.error = error;
        this.response = response;
        this.headers = headers;
    }

    @Override
    public void run() {
        listener.a(appId, responseCode, error, response, headers);
    }
}
