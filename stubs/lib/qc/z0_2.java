// Stand-in for a Firebase measurement internal (not served here) that the app's merged class
// app.ads.BackgroundTask names in its library modes 1 and 2, which nothing constructs: the type and
// the members named there, nothing more.
package qc;

/** The measurement worker thread. */
public abstract class z0_2 {
    /** Checks that the caller is not on the worker thread. */
    public abstract void x0();
}
