// Stand-in for a UMP consent internal (not served here): the consent preferences (b).
package nc;

import android.content.SharedPreferences;

public class g_2 {
    public SharedPreferences b;
}
