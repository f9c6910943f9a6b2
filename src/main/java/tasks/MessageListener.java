/*
 * Callback given a CastDevice, a namespace and a message string.
 */
package tasks;

import com.google.android.gms.cast.CastDevice;

public interface MessageListener {
    void onMessageReceived(CastDevice castDevice, String namespace, String message);
}
