// Stand-in for androidx.mediarouter's route chooser dialog (not served here), under its minified
// members: n the last update time, j the routes shown, k their adapter.
package androidx.mediarouter.app;

import android.widget.BaseAdapter;

import java.util.ArrayList;

public class g_2 {
    public long n;
    public final ArrayList j = new ArrayList();
    public BaseAdapter k;
}
