// A stand-in for the Fling controller's readiness waiter (Fire TV; not served here); the controller
// waits on its handler lock instead.
package app.task;

public class ReadyWaiter {
}
