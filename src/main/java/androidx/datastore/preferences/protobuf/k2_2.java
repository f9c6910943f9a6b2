/*
 * Iterates over a snapshot of the entries. The constructor copies them into a new ArrayList, so
 * later changes to the source collection are not seen here.
 */
package androidx.datastore.preferences.protobuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** Protobuf SmallSortedMap's entry set (R8-minified name). */
public class k2_2 implements Iterable<Object> {
    private final Collection<Object> entries;

    public k2_2(Collection<?> entries) {
        this.entries = new ArrayList<>(entries);
    }

    @Override
    public Iterator<Object> iterator() {
        return entries.iterator();
    }
}
