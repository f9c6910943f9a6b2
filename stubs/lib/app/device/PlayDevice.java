// A stand-in for Fling's remote media player device (Fire TV; not served here).
package app.device;

public class PlayDevice {
    public w4.f_2 device;
}
