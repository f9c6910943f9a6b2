// Stand-in for the UMP consent SDK's handler holder (not served here): a Handler on the main looper.
package app.consent;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Handlers() {
    }
}
