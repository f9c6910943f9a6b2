// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. Orders service descriptions by service id (nulls first).
package app.cache;

import java.util.Comparator;

import app.util.Item;

public class Cache implements Comparator<Object> {
    public final int kind;

    public Cache(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        String left = ((Item) a).serviceId;
        String right = ((Item) b).serviceId;
        if (left == null) {
            return right == null ? 0 : -1;
        }
        return right == null ? 1 : left.compareTo(right);
    }
}
