// A stand-in for Fling's registrar callback service (Fire TV; not served here): the service
// locator's key for it.
package app.task;

public class RegistrarCallbackService extends y4.a_2 {
}
