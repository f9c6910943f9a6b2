// Stand-in for the Fire TV WhisperLink (WhisperPlay) status listener (not served here): status
// changes of a remote player go to the Android log.
package playback;

import android.util.Log;

public class StatusListener {
    public static void onStatusChanged(String playerId, Object status, long position) {
        Log.d("StatusListener", "onStatusChanged " + playerId + " " + status + " " + position);
    }
}
