/*
 * Wraps another iterator and forwards hasNext and next to it unchanged. remove is not overridden,
 * so it keeps Iterator's default, which throws UnsupportedOperationException.
 */
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

/** Protobuf LazyField's entry iterator (R8-minified name): passes the entries through. */
public class a1_2 implements Iterator<Object> {
    public final int kind;
    private final Iterator<?> iterator;

    public a1_2(int kind, Iterator<?> iterator) {
        this.kind = kind;
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
