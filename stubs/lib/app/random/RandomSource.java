// Stand-in for a Fire TV WhisperLink helper (not served here), under the name the app's
// discovery code calls: the Random it shares.
package app.random;

import java.util.Random;

public final class RandomSource {
    public static final Random random = new Random();

    private RandomSource() {
    }
}
