// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package y4;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The keys of one store known to be on disk, shared by every store of that name (ConcurrentCacheCandidateProvider). */
public final class d_2 {

    public final Set<String> keys;

    @SuppressWarnings("unchecked")
    public d_2(String name, ConcurrentHashMap registry) {
        ((ConcurrentHashMap<String, Object>) registry).putIfAbsent(name, ConcurrentHashMap.<String>newKeySet());
        this.keys = (Set<String>) registry.get(name);
    }
}
