// Stand-in for a Firebase Crashlytics internal minified as d_2 (not served here): a bounded map of
// custom keys, made with its capacity.
package oe;

public class d_2 {
    public final int capacity;

    public d_2(int capacity) {
        this.capacity = capacity;
    }
}
