package audio;

import android.media.AudioAttributes;

/** androidx.media's API 26 audio attributes builder: wraps the platform builder. */
public class PlatformAttributesBuilder {
    public final AudioAttributes.Builder builder = new AudioAttributes.Builder();
}
