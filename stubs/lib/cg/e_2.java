// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package cg;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Passes a committed change on to the values held in memory (BinaryPrefs' BroadcastEventBridge),
 * which every store of the same name in this process shares. The library's change listeners and
 * cross-process broadcasts are not part of this replacement.
 */
public final class e_2 {

    private final tasks.q_2 cache;
    private final y4.d_2 candidates;

    public e_2(Context context, String name, tasks.q_2 cache, y4.d_2 candidates, nc.c_2 taskExecutor,
            ra.v_2 serializer, qc.a0_2 valueEncryption, ne.k_2 directory, ConcurrentHashMap listeners) {
        this.cache = cache;
        this.candidates = candidates;
    }

    public void onCommitted(Map<String, Object> puts, Set<String> removals) {
        for (String key : removals) {
            if (!puts.containsKey(key)) {
                cache.map.remove(key);
                candidates.keys.remove(key);
            }
        }
        cache.map.putAll(puts);
        candidates.keys.addAll(puts.keySet());
    }
}
