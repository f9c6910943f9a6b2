package content;

import android.content.ClipData;
import android.view.ContentInfo;

/** androidx.core ContentInfoCompat's inner view of a platform ContentInfo. */
public interface ContentInfoSource {
    ContentInfo getWrapped();

    ClipData getClip();

    int getSource();

    int getFlags();
}
