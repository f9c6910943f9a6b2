// A stand-in for WhisperLink's DeviceCallback struct (Fire TV; not served here): the device (a)
// a callback is served from.
package w4;

public class g_2 {
    public f_2 a = new f_2();
}
