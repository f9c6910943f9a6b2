// A stand-in for Fling's remote media player (Fire TV; not served here): a player found on a device.
package app.task;

public class DiscoveredPlayer {
    public final w4.f_2 device;

    public DiscoveredPlayer(w4.f_2 device) {
        this.device = device;
    }
}
