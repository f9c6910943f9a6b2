// Stand-in for a Fire TV WhisperLink type (not served here): what an explorer stores found
// devices in (app.discovery2.DeviceManager).
package app.util;

public interface ServiceStore {
}
