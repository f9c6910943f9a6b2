package yk;

/** Protobuf SmallSortedMap (R8-minified name): f gives its entry set. */
public class b0_2 {
    public final java.util.Map<Object, Object> map = new java.util.TreeMap<>();

    public Object f() {
        return new androidx.datastore.preferences.protobuf.k2_2(map.entrySet());
    }
}
