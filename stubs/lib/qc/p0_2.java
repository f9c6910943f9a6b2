// Stand-in for a Firebase measurement internal minified as p0_2 (not served here): its preferences.
package qc;

import android.content.SharedPreferences;

public abstract class p0_2 {
    /** The measurement preferences. */
    public abstract SharedPreferences w0();
}
