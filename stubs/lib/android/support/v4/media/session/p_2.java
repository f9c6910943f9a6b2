// Stand-in for a Fire TV WhisperLink type minified as p_2 (not served here): only the members the
// app's discovery code calls. The registrar's store of callbacks.
package android.support.v4.media.session;

import java.util.HashSet;
import java.util.Set;

import app.util.ExporterHandle;

public class p_2 {
    public final Set<ExporterHandle> callbacks = new HashSet<>();

    /** Drops a callback that can no longer be reached. */
    public void L(ExporterHandle exporter) {
        synchronized (callbacks) {
            callbacks.remove(exporter);
        }
    }
}
