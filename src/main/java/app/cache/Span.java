/*
 * Holds start and end offsets fixed at construction, plus a mutable label.
 */
package app.cache;

public final class Span {
    public String label;
    public final int start;
    public final int end;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
