// Stand-in for a Firebase measurement internal (not served here) that the app's merged class
// app.ads.BackgroundTask names in its library modes 1 and 2, which nothing constructs: the type and
// the members named there, nothing more.
package qc;

/** The measurement service client. */
public abstract class j2_2 {
    public d0_2 e;

    public abstract void H0();

    public abstract i0_2 zzj();
}
