// Stand-in for a Firebase measurement internal (not served here) that the app's merged class
// app.ads.BackgroundTask names in its library modes 1 and 2, which nothing constructs: the type and
// the members named there, nothing more.
package qc;

/** The measurement logger. */
public abstract class i0_2 {
    public Channel g;
    public Channel o;

    /** The app id as it may be logged. */
    public static Object r0(String appId) {
        return appId;
    }

    public abstract static class Channel {
        public abstract void b(Object value, String message);

        public abstract void d(String message, Object first, Object second);

        public abstract void e(String message, Object first, Object second, Object third);
    }
}
