// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The values of one store held in memory, shared by every store of that name (ConcurrentCacheProvider). */
public final class q_2 {

    public final Map<String, Object> map;

    @SuppressWarnings("unchecked")
    public q_2(String name, ConcurrentHashMap registry) {
        ((ConcurrentHashMap<String, Object>) registry).putIfAbsent(name, new ConcurrentHashMap<String, Object>());
        this.map = (Map<String, Object>) registry.get(name);
    }
}
