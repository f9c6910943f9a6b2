// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package ag;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registries shared by every store, keyed by store name: a store built twice under one
 * name shares its locks, keys, values and serializer with the first.
 */
public final class c_2 {
    /** Read/write locks. */
    public static final ConcurrentHashMap<String, Object> a = new ConcurrentHashMap<>();
    /** In-process guards taken around the cross-process file lock. */
    public static final ConcurrentHashMap<String, Object> b = new ConcurrentHashMap<>();
    /** Keys known to be on disk. */
    public static final ConcurrentHashMap<String, Object> c = new ConcurrentHashMap<>();
    /** Values read or written. */
    public static final ConcurrentHashMap<String, Object> d = new ConcurrentHashMap<>();
    /** Change listeners (none registered in this replacement). */
    public static final ConcurrentHashMap<String, Object> e = new ConcurrentHashMap<>();
    /** Serializers (value codecs). */
    public static final ConcurrentHashMap<String, Object> f = new ConcurrentHashMap<>();

    private c_2() {
    }
}
