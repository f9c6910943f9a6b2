// Stand-in for a Fire TV WhisperLink struct (not served here): a device's full description; the
// app's DeviceManagerService gives none.
package app.util;

public class DeviceOptions {
}
