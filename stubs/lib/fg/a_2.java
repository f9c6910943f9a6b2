// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package fg;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads all values from disk, or writes a set of changes, while holding the store's
 * cross-process lock (BinaryPrefs' MultiProcessTransaction). Names and bytes pass through the key
 * and value encryption on the way.
 */
public final class a_2 {

    private final eg.b_2 files;
    private final ne.k_2 lock;
    private final qc.z_2 keyEncryption;
    private final qc.a0_2 valueEncryption;

    public a_2(eg.b_2 files, ne.k_2 lock, qc.z_2 keyEncryption, qc.a0_2 valueEncryption) {
        this.files = files;
        this.lock = lock;
        this.keyEncryption = keyEncryption;
        this.valueEncryption = valueEncryption;
    }

    /** Every stored key with its value bytes. */
    public Map<String, byte[]> fetchAll() throws IOException {
        Map<String, byte[]> all = new HashMap<>();
        try (Closeable ignored = lock.lockProcess()) {
            for (String name : files.names()) {
                all.put(keyEncryption.decrypt(name), valueEncryption.decrypt(files.fetch(name)));
            }
        }
        return all;
    }

    /** Writes puts and deletes removals; a key in both is written. */
    public void commit(Map<String, byte[]> puts, Set<String> removals) throws IOException {
        try (Closeable ignored = lock.lockProcess()) {
            for (String key : removals) {
                if (!puts.containsKey(key)) {
                    files.remove(keyEncryption.encrypt(key));
                }
            }
            for (Map.Entry<String, byte[]> entry : puts.entrySet()) {
                files.save(keyEncryption.encrypt(entry.getKey()), valueEncryption.encrypt(entry.getValue()));
            }
        }
    }
}
