/*
 * Immutable pair of an int index and a name string.
 */
package app.mapping;

public final class IndexedName {
    public final int index;
    public final String name;

    public IndexedName(int i, String str) {
        this.index = i;
        this.name = str;
    }
}
