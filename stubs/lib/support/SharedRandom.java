// Stand-in for play-services-cast's shared Random holder (not served here).
package support;

import java.util.Random;

public final class SharedRandom {
    public static final Random random = new Random();

    private SharedRandom() {
    }
}
