// A stand-in for a WhisperLink client connection to a Fling player (Fire TV; not served here).
// There is no WhisperLink transport here: connect fails with a TException.
package app.connection;

import app.device.PlayDevice;

public class ClientConnection {
    private final PlayDevice device;

    public ClientConnection(PlayDevice device, Object description, Object protocolFactory) {
        this.device = device;
    }

    /** Connects and answers the player client. */
    public Object connect() throws Exception {
        throw new vn.d_2("No WhisperLink service here");
    }

    public void disconnect() {
    }
}
