// Stand-in for a play-services-base client's connection handler (not served here).
package connection;

import android.os.Bundle;

public interface ConnectionHandler {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
