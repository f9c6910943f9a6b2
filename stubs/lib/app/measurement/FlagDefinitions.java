// Stand-in for Firebase measurement's list of flag definitions (not served here); empty.
package app.measurement;

import java.util.Collections;
import java.util.List;

public final class FlagDefinitions {
    public static final List ALL = Collections.emptyList();

    private FlagDefinitions() {
    }
}
