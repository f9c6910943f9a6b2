// A stand-in for Fling's remote media player (Fire TV; not served here): the device it plays on.
package app.task;

import app.device.PlayDevice;

public class DeviceHolder {
    public PlayDevice deviceInfo;
}
