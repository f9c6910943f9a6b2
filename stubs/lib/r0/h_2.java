// Stand-in for a Firebase measurement internal (not served here) that the app's merged class
// app.ads.BackgroundTask names in its library modes 1 and 2, which nothing constructs: the type and
// the members named there, nothing more.
package r0;

import qc.i0_2;

/** The base of the measurement components. */
public abstract class h_2 {
    public Object b;

    public abstract i0_2 zzj();

    public abstract Scheduler zzl();

    public interface Scheduler {
        void u0(Runnable task);
    }
}
