// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package ra;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A store's serializer: the first codec registered under the store's name is used by every store of
 * that name.
 */
public final class v_2 {

    private final qe.a_2 codec;

    @SuppressWarnings("unchecked")
    public v_2(String name, qe.a_2 codec, ConcurrentHashMap registry) {
        ((ConcurrentHashMap<String, Object>) registry).putIfAbsent(name, codec);
        this.codec = (qe.a_2) registry.get(name);
    }

    public byte[] serialize(Object value) throws IOException {
        return codec.encode(value);
    }

    public Object deserialize(byte[] bytes) throws IOException {
        return codec.decode(bytes);
    }
}
