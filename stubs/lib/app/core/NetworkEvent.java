// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. A change of the network connection.
package app.core;

public class NetworkEvent {
    public final boolean connected;

    public NetworkEvent(boolean connected) {
        this.connected = connected;
    }

    @Override
    public String toString() {
        return "NetworkEvent{connected=" + connected + "}";
    }
}
