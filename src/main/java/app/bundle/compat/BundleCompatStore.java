/*
 * Wraps a map, a new HashMap unless one is passed in, with a shared error logger.
 */
package app.bundle.compat;

import logging.ErrorLogger;

import java.util.HashMap;
import java.util.Map;

public final class BundleCompatStore {
    public static final ErrorLogger logger = new ErrorLogger("PersistableBundleCompat", true);
    public final Map map;

    public BundleCompatStore() {
        this(new HashMap());
    }

    /**
     * Keeps the caller's map itself, not a copy.
     */
    public BundleCompatStore(HashMap map) {
        this.map = map;
    }
}
