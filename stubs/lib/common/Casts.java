// Stand-in for a play-services-cast helper (not served here): checks a listener is present.
package common;

import java.util.Objects;

public final class Casts {
    private Casts() {
    }

    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
