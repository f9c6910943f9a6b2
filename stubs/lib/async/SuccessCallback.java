// Stand-in for play-services-tasks' success listener (not served here).
package async;

public interface SuccessCallback {
    void onSuccess(Object result);
}
