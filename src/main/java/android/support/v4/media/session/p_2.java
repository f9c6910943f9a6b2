package android.support.v4.media.session;

import android.content.ClipDescription;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

import app.util.ExporterHandle;

/**
 * R8-merged class; kind 6 is AndroidX InputContentInfoCompat's implementation below API 25: the
 * content URI, its description and the optional link URI. The callback store (L) is a Fire TV
 * WhisperLink stand-in: the registrar's callbacks, which app.discovery2.DiscoveryTask drops when
 * they can no longer be reached.
 */
public class p_2 {
    public final int kind;
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public p_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) {
        this.kind = kind;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public final Set<ExporterHandle> callbacks = new HashSet<>();

    /** Drops a callback that can no longer be reached. */
    public void L(ExporterHandle exporter) {
        synchronized (callbacks) {
            callbacks.remove(exporter);
        }
    }
}
