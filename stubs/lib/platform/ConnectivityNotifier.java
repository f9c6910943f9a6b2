// A stand-in for WhisperLink's network-state change listener (Fire TV; not served here): keeps the
// last event dispatched; the stand-in has no platform listeners to tell.
package platform;

import network.ConnectivityEvent;

public class ConnectivityNotifier {
    public ConnectivityEvent lastEvent;

    public void dispatch(ConnectivityEvent event) {
        this.lastEvent = event;
    }
}
