// A stand-in for the WhisperLink service description a Fling player connects to (Fire TV; not
// served here): the device and the service id.
package app.connection;

import app.device.PlayDevice;

public class ClientConnectionParams {
    public final PlayDevice device;
    public final String serviceId;

    public ClientConnectionParams(PlayDevice device, String serviceId) {
        this.device = device;
        this.serviceId = serviceId;
    }
}
