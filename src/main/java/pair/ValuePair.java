package pair;

/** Two values that android.support.v4.media.c_2 (kind 20) combines. */
public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
