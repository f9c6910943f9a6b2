// A stand-in for Fling's device callback service (Fire TV; not served here): the service
// locator's key for it.
package app.task;

public class DeviceCallbackService extends y4.a_2 {
}
