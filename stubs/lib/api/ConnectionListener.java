// Stand-in for play-services-base's connection callbacks (not served here).
package api;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
