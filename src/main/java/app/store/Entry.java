package app.store;

/** One stored entry: its current value. */
public class Entry {
    public Object value;
}
