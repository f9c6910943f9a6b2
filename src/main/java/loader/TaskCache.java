package loader;

import java.util.HashMap;

/** Shared results of loads, by key. */
public final class TaskCache {
    public static final HashMap cache = new HashMap();

    private TaskCache() {
    }
}
