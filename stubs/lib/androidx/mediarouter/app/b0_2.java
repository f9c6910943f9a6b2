// Stand-in for androidx.mediarouter's dynamic route controller dialog (not served here), under its
// minified members: p the last update time, j the routes shown, k the list that a() rebuilds.
package androidx.mediarouter.app;

import java.util.ArrayList;

public class b0_2 {
    public long p;
    public final ArrayList j = new ArrayList();
    public final Items k = new Items();

    /** The dialog's route list; a() rebuilds its rows (this stand-in has none). */
    public static class Items {
        public void a() {
        }
    }
}
