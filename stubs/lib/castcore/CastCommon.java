// Stand-in for play-services-cast's shared helpers (not served here): the Random it keeps and its
// null-safe equality.
package castcore;

import java.util.Objects;
import java.util.Random;

public final class CastCommon {
    public static final Random RANDOM = new Random();

    private CastCommon() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
