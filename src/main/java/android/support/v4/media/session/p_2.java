package android.support.v4.media.session;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * R8-merged class; kind 6 is AndroidX InputContentInfoCompat's implementation below API 25: the
 * content URI, its description and the optional link URI.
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
}
