// A stand-in for WhisperLink's network-state event (Fire TV; not served here): which networks are up.
package network;

public class ConnectivityEvent {
    public boolean wifiConnected;
    public boolean ethernetConnected;

    public ConnectivityEvent() {
    }

    /** A copy of another event. */
    public ConnectivityEvent(ConnectivityEvent other) {
        if (other != null) {
            this.wifiConnected = other.wifiConnected;
            this.ethernetConnected = other.ethernetConnected;
        }
    }
}
