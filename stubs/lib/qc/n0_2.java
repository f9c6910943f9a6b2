// Stand-in for a Firebase measurement internal (not served here) that the app's merged class
// app.ads.BackgroundTask names in its library modes 1 and 2, which nothing constructs: the type and
// the members named there, nothing more.
package qc;

import java.util.List;
import java.util.Map;

/** Told the outcome of an upload. */
public interface n0_2 {
    void a(String appId, int responseCode, Throwable error, byte[] response, Map<String, List<String>> headers);
}
