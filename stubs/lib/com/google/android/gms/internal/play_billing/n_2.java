// A stand-in for a Play Billing internal (not served here): its immutable-map factory.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class n_2 {
    private n_2() {
    }

    /** An unmodifiable map of the first [size] key/value pairs of [keysAndValues] (key, value, key, value...). */
    public static Map<Object, Object> h(int size, Object[] keysAndValues, Object unusedBuilder) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
